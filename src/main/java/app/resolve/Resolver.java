/*
 * Static entry point that forwards each name to one shared ResolverImpl, with an empty second
 * argument.
 */
package app.resolve;

import resolver.core.ResolverImpl;

public final class Resolver {
    public static final ResolverImpl delegate = new ResolverImpl();

    public static String resolve(String name) {
        return delegate.resolve(name, "");
    }
}
