package app.base.common.util.prefs;

import android.content.Context;

/**
 * Reads a text setting of the app; an unset key reads as "".
 */
public final class SettingsStore {
    public static final String FILE_NAME = "app_settings";

    /**
     * Reads the private app_settings file, which is separate from the app_preferences file.
     */
    public static String getString(Context context, String key) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, "");
    }
}
