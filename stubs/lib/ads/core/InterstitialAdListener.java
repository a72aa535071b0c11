/*
 * Stand-in for the ad SDK's interstitial callback.
 */
package lib.ads.core;

public interface InterstitialAdListener {
    void onInterstitialAdClosed();

    void onInterstitialAdShowFailed(String message);
}
