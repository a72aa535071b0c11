/*
 * Stand-in for the ad SDK's logger.
 */
package ad.common.util;

import android.util.Log;

public class AdLog {
    public static void info(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void error(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}
