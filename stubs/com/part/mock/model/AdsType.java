/*
 * Stand-in for the out-of-app scene SDK's scene/ad types (a Kotlin enum): each type carries the
 * value the SDK passes around; fromValue finds the type of a value.
 */
package com.part.mock.model;

public enum AdsType {
    OUTSIDE_APP_UNINSTALL_DIALOG(1),
    OUTSIDE_APP_RUBBISH_CLEAN_DIALOG(2),
    RUBBISH_CLEAN_SECRET_WIFI(3),
    FULL_CHARGE_SECRET_WIFI(4),
    OUTSIDE_APP_INSTALL_DIALOG(5),
    OUTSIDE_APP_MEMORY_CLEAN_DIALOG(6),
    SAFE_DETECT_REACH(7),
    SECURITY_CENTER(8),
    OUTSIDE_APP_NOTIFICATION_DIALOG(9),
    OUTSIDE_APP_PHONE_COOLER_DIALOG(10),
    PHONE_COOL_SECRET_WIFI(11),
    OUTSIDE_APP_WECHAT_CLEAN_DIALOG(12),
    OUTSIDE_APP_WIFI_BOOSTER_DIALOG(13),
    OUTSIDE_APP_WIFI_DIS_DIALOG(14),
    BATTERY_PROTECT_REACH(15),
    CHARGING(16),
    VIDEO_CLEAR_REACH(17),
    DIS_CHARGING_REACH(18),
    LOCKER_THEME(19),
    PHONE_BOOSTER_LAUNCH_APP(20),
    TQY_INTERSTITIAL(21),
    TQY_REWARD(22),
    TQY_SPLASH(23);

    public static final Companion Companion = new Companion();

    private final int value;

    AdsType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    public static final class Companion {
        public AdsType fromValue(int value) {
            for (AdsType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return null;
        }
    }
}
