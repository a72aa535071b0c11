/*
 * Stand-in for MMKV (its native library cannot load here): a SharedPreferences file.
 */
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public final class MMKV {
    private static SharedPreferences prefs;

    public static void initialize(Context context) {
        prefs = context.getSharedPreferences("mmkv", Context.MODE_PRIVATE);
    }

    /** Null before {@link #initialize(Context)}. */
    public static MMKV defaultMMKV() {
        // The real MMKV throws here instead.
        return prefs == null ? null : new MMKV();
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }
}
