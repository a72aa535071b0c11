/*
 * Stand-in for the out-of-app scene SDK's scene types (a Kotlin enum with Companion.fromValue).
 */
package com.part.mock.model;

public enum AdsType {
    TQY_INTERSTITIAL, TQY_REWARD, TQY_SPLASH,
    OUTSIDE_APP_UNINSTALL_DIALOG, OUTSIDE_APP_RUBBISH_CLEAN_DIALOG, RUBBISH_CLEAN_SECRET_WIFI,
    FULL_CHARGE_SECRET_WIFI, OUTSIDE_APP_INSTALL_DIALOG, OUTSIDE_APP_MEMORY_CLEAN_DIALOG,
    SAFE_DETECT_REACH, SECURITY_CENTER, OUTSIDE_APP_NOTIFICATION_DIALOG,
    OUTSIDE_APP_PHONE_COOLER_DIALOG, PHONE_COOL_SECRET_WIFI, OUTSIDE_APP_WECHAT_CLEAN_DIALOG,
    OUTSIDE_APP_WIFI_BOOSTER_DIALOG, OUTSIDE_APP_WIFI_DIS_DIALOG, BATTERY_PROTECT_REACH, CHARGING,
    VIDEO_CLEAR_REACH, DIS_CHARGING_REACH, LOCKER_THEME, PHONE_BOOSTER_LAUNCH_APP;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /** The type of the given value (its ordinal), or null. */
        public AdsType fromValue(int value) {
            return value >= 0 && value < values().length ? values()[value] : null;
        }
    }
}
