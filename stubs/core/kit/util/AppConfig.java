/*
 * Stand-in for the FAds kit's config store: this build is served no config, so a key reads as "".
 */
package core.kit.util;

public class AppConfig {
    public static String getString(String key) {
        return "";
    }
}
