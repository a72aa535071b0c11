/*
 * Stand-in for the out-of-app scene SDK's hook told when an ad view leaves the window; the SDK's
 * scene bookkeeping is not here, so it only logs.
 */
package lib.app.common.core.util;

import android.util.Log;

public final class ViewDetachHelper {
    public static final ViewDetachHelper INSTANCE = new ViewDetachHelper();

    public void onViewDetached() {
        Log.i("ViewDetachHelper", "ad view detached");
    }
}
