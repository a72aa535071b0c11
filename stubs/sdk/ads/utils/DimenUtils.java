/*
 * Stand-in for the ad SDK's dimension helper.
 */
package sdk.ads.utils;

import android.content.Context;

public class DimenUtils {
    public static int pxToDp(Context context, int px) {
        return Math.round(px / context.getResources().getDisplayMetrics().density);
    }
}
