/*
 * Stand-in for the FAds kit's dimension helper.
 */
package core.kit.util;

import android.content.res.Resources;

public class DimenUtils {
    public static int dp2px(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
