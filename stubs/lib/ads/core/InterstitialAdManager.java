/*
 * Stand-in for the ad SDK's interstitial ads: there is never a fill, so every show reports a
 * failure at once and the caller's flow goes on.
 */
package lib.ads.core;

import android.app.Activity;

public final class InterstitialAdManager {
    public static void show(Activity activity, String placement, InterstitialAdListener listener, String slot) {
        listener.onInterstitialAdShowFailed("no fill");
    }

    public static void destroy() {
    }
}
