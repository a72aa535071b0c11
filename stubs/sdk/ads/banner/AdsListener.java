/*
 * Stand-in for the ad SDK's banner listener.
 */
package sdk.ads.banner;

public abstract class AdsListener {
    public abstract void onAdLoad();

    public abstract void onAdReady();

    public abstract void onAdFailed(String error);

    public abstract void onAdClicked();

    public abstract void onAdRefresh();

    public abstract void onAdClose();
}
