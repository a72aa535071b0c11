/*
 * Stand-in for the ad SDK's event reporter: reports are logged, not sent.
 */
package ad.reward.mv.report;

import android.content.Context;
import android.util.Log;

import java.util.List;

import ad.common.entity.Campaign;

public class AdEventReporter {
    public static void reportLoadFailed(Context context, String reason, String requestId, boolean bidding, String tk) {
        Log.i("AdEventReporter", "load failed: " + reason);
    }

    public static void reportLoadSuccess(Context context, List<Campaign> campaigns, String requestId) {
        Log.i("AdEventReporter", "load success: " + requestId);
    }
}
