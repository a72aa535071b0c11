/*
 * Stand-in for the core SDK's publish cache (Kotlin file facade): the sub channel the publish
 * platform assigned to this install. Nothing is published here, so it stays unset.
 */
package com.squareup.component.common.core.publish;

public final class CoreCacheManagerKt {
    public static String getSubChannel() {
        return null;
    }
}
