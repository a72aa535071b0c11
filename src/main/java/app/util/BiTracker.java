package app.util;

import com.library.bi.Bi;
import com.library.bi.BiEventModel;

/**
 * Reports an event that happens when the given condition holds.
 */
public final class BiTracker {
    public static void track(boolean condition, String eventName) {
        // When condition is false, nothing is built or sent.
        if (condition) {
            BiEventModel model = new BiEventModel();
            model.setEventName(eventName);
            Bi.track(model);
        }
    }
}
