/*
 * Stand-in for the out-of-app scene SDK's activity helper.
 */
package ext.base.app.support.helper;

import android.app.Activity;
import android.content.Context;

public class ActivityUtils {
    public static void finish(Context context) {
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
