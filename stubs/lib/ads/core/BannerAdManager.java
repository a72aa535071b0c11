/*
 * Stand-in for the ad SDK's banner ads: there is never a fill, so the container stays empty.
 */
package lib.ads.core;

import android.app.Activity;
import android.view.ViewGroup;

public final class BannerAdManager {

    public void show(Activity activity, String placement, AdSize size, ViewGroup container, Object listener, String slot) {
    }
}
