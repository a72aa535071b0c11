package com.lanmefen.shunlian.bi.track.function;

import android.content.Context;

import com.library.bi.Bi;
import com.library.bi.BiEventModel;

import java.util.Collections;

/**
 * Reports a step of a function screen (the notification cleaner) to analytics: a count or a step name.
 */
public final class FunctionEventModel {
    public static final String EVENT_NAME = "function_event";

    public static void track(Context context, int count) {
        // Each call sends one property under the same event name: "count" here, "step" below.
        report("count", count);
    }

    public static void track(Context context, String step) {
        report("step", step);
    }

    public static void report(String key, Object value) {
        BiEventModel model = new BiEventModel();
        model.setEventName(EVENT_NAME);
        // The map holds exactly one entry and cannot be changed afterwards.
        model.setPropertiesObject(Collections.singletonMap(key, value));
        Bi.track(model);
    }
}
