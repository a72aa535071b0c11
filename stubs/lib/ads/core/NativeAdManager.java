/*
 * Stand-in for the ad SDK's native ads: there is never a fill, so the container stays empty.
 */
package lib.ads.core;

import android.app.Activity;
import android.view.ViewGroup;

public final class NativeAdManager {

    public void show(Activity activity, String placement, NativeAdSize size, ViewGroup container, Object listener, String slot) {
    }
}
