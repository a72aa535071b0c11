package resolver.core;

/**
 * Hands back the name it is given: the app's texts are kept as they stand in the code.
 */
public final class ResolverImpl {
    public String resolve(String name, String defaultValue) {
        // The name comes back as given, null included.
        return name;
    }
}
