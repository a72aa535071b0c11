/*
 * Stand-in for the FAds kit's logger.
 */
package core.kit.util;

import android.util.Log;

public class AdLog {
    public static void log(String tag, String msg) {
        Log.i(tag, msg);
    }
}
