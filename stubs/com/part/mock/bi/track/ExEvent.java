/*
 * Stand-in for the out-of-app scene SDK's event tracking: clicks are logged.
 */
package com.part.mock.bi.track;

import android.util.Log;

public class ExEvent {
    public static void trackClick(String detail) {
        Log.i("ExEvent", "click " + detail);
    }
}
