package app.finish;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Typed values kept in the app's SharedPreferences; the default's type picks the getter.
 */
public final class PreferenceUtils {
    public static final String FILE_NAME = "app_preferences";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The default's runtime type picks the getter, so pass 0L, not 0, for a long key. A stored
     * value of another type makes SharedPreferences throw ClassCastException.
     */
    public static Object get(Context context, String key, Object defaultValue) {
        SharedPreferences sp = prefs(context);
        if (defaultValue instanceof Long) {
            return sp.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sp.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultValue);
        }
        // Any other default type, Float included, is read as a string. With a null default, an
        // unset key returns null.
        return sp.getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static Object getPreference(Context context, String key, Object defaultValue) {
        return get(context, key, defaultValue);
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // The value's runtime type picks the setter; other types are stored as their toString. A
        // null value is stored as a null string, which removes the key.
        if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, value == null ? null : value.toString());
        }
        // apply writes to disk in the background, but a get right after it already sees the new
        // value.
        editor.apply();
    }

    public static void putLong(Context context, String key, long value) {
        put(context, key, value);
    }

    public static void putInt(Context context, String key, int value) {
        put(context, key, value);
    }

    public static void putString(Context context, String key, String value) {
        put(context, key, value);
    }
}
