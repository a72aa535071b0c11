/*
 * Stand-in for the FAds library's Baidu event tracking: events are logged, not sent.
 */
package com.library.bi.track;

import android.util.Log;

public class FAdsEventBaidu {
    public static void track(String action, String appId, String page, String extra) {
        Log.i("FAdsEventBaidu", action + " " + appId + " " + page + " " + extra);
    }
}
