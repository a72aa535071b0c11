package common.app.core.utils.settings.store;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's ad and feature switches, kept in SharedPreferences. An interstitial slot may show
 * again once {@link #AD_INTERVAL_MS} has passed since it last showed.
 */
public final class AdSwitchHelper {
    public static final String FILE_NAME = "ad_switch";
    public static final long AD_INTERVAL_MS = 30_000L;
    public static final String KEY_AD_SHOWN = "ad_shown";
    public static final String KEY_QQ_SHOWN = "qq_ad_shown";
    public static final String KEY_WX_SHOWN = "wx_ad_shown";
    public static final String KEY_VIRUS = "virus_switch";
    public static final String KEY_VOLUME = "volume_switch";
    public static final String KEY_STORED_VALUE = "stored_value";

    public static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static boolean intervalPassed(Context context, String key) {
        // A slot never shown reads 0 and passes. One shown at t passes again from t + 30000ms. If
        // the clock moves back, it stays closed until time catches up.
        return System.currentTimeMillis() - prefs(context).getLong(key, 0L) >= AD_INTERVAL_MS;
    }

    public static void markShown(Context context, String key) {
        // apply() writes to disk in the background, but a read right after already sees the new
        // time.
        prefs(context).edit().putLong(key, System.currentTimeMillis()).apply();
    }

    public static boolean isAdEnabled(Context context) {
        return intervalPassed(context, KEY_AD_SHOWN);
    }

    public static void recordAdShown(Context context) {
        markShown(context, KEY_AD_SHOWN);
    }

    public static boolean isQqAdEnabled(Context context) {
        return intervalPassed(context, KEY_QQ_SHOWN);
    }

    public static void markQqShown(Context context) {
        markShown(context, KEY_QQ_SHOWN);
    }

    public static boolean isWxAdEnabled(Context context) {
        return intervalPassed(context, KEY_WX_SHOWN);
    }

    public static void markWxShown(Context context) {
        markShown(context, KEY_WX_SHOWN);
    }

    public static boolean isVirusSwitchOn(Context context) {
        // The virus and volume switches count as on until set otherwise.
        return prefs(context).getBoolean(KEY_VIRUS, true);
    }

    public static boolean isVolumeSwitchOn(Context context) {
        return prefs(context).getBoolean(KEY_VOLUME, true);
    }

    public static void setVolumeSwitchOn(Context context, boolean on) {
        prefs(context).edit().putBoolean(KEY_VOLUME, on).apply();
    }

    /** Whether a size was stored for the finish page. */
    public static boolean isEnabled(Context context) {
        // Zero, the default when nothing is stored, counts as off.
        return getStoredValue(context) > 0;
    }

    public static long getStoredValue(Context context) {
        return prefs(context).getLong(KEY_STORED_VALUE, 0L);
    }
}
