/*
 * Stand-in for the out-of-app scene SDK's generated "when" mapping of AdsType to the branches of
 * BannerAdView: each scene goes to the branch whose texts and animations name it; the TQY ad
 * types go to the ad-only branches.
 */
package lib.app.common.core.ad.mapping;

import com.part.mock.model.AdsType;

public final class AdsTypeSwitchMap {
    public static final int[] $SwitchMap$com$part$mock$model$AdsType = new int[AdsType.values().length];

    static {
        int[] map = $SwitchMap$com$part$mock$model$AdsType;
        map[AdsType.OUTSIDE_APP_WIFI_DIS_DIALOG.ordinal()] = 1;
        map[AdsType.OUTSIDE_APP_PHONE_COOLER_DIALOG.ordinal()] = 2;
        map[AdsType.OUTSIDE_APP_INSTALL_DIALOG.ordinal()] = 3;
        map[AdsType.SAFE_DETECT_REACH.ordinal()] = 4;
        map[AdsType.OUTSIDE_APP_UNINSTALL_DIALOG.ordinal()] = 5;
        map[AdsType.BATTERY_PROTECT_REACH.ordinal()] = 6;
        map[AdsType.DIS_CHARGING_REACH.ordinal()] = 7;
        map[AdsType.OUTSIDE_APP_WIFI_BOOSTER_DIALOG.ordinal()] = 9;
        map[AdsType.TQY_INTERSTITIAL.ordinal()] = 11;
        map[AdsType.TQY_REWARD.ordinal()] = 12;
        map[AdsType.TQY_SPLASH.ordinal()] = 13;
    }
}
