/*
 * Stand-in for the out-of-app scene SDK's event tracker: a click is logged.
 */
package com.part.mock.bi.track;

import android.util.Log;

public final class ExEvent {
    public static void trackClick(String detail) {
        Log.i("ExEvent", "click " + detail);
    }
}
