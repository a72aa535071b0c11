/*
 * Stand-in for the analytics SDK: an event is logged and kept in memory, not sent anywhere.
 */
package com.library.bi;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class Bi {
    public static final List<BiEventModel> tracked = new ArrayList<>();

    public static void track(BiEventModel model) {
        tracked.add(model);
        Log.i("Bi", model.getEventName() + " " + model.getPropertiesObject());
    }
}
