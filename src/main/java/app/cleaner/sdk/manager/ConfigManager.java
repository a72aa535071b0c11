package app.cleaner.sdk.manager;

import app.cleaner.sdk.config.CleanConfig;

/**
 * Holds the page config the app gave the cleaner SDK.
 */
public final class ConfigManager {
    /**
     * Null until apply is called; each apply replaces the previous config.
     */
    public static CleanConfig config;

    public static void apply(CleanConfig cleanConfig) {
        config = cleanConfig;
    }
}
