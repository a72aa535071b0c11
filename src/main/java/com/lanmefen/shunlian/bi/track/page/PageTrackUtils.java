package com.lanmefen.shunlian.bi.track.page;

import android.content.Context;

import com.library.bi.Bi;
import com.library.bi.BiEventModel;

import java.util.Collections;

/**
 * Reports a page element event (a click, a warning shown) to analytics.
 */
public final class PageTrackUtils {
    public static final String KEY_ELEMENT = "element";

    public static void trackElement(Context context, String eventName, String element) {
        BiEventModel model = new BiEventModel();
        model.setEventName(eventName);
        // Each event carries exactly one property, keyed "element", under the given event name.
        model.setPropertiesObject(Collections.singletonMap(KEY_ELEMENT, element));
        Bi.track(model);
    }
}
