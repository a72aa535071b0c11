package com.squareup.component.common.core.util;

import android.util.Log;

public final class LogUtils {
    /**
     * Every message goes out at error level, whatever its severity.
     */
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
