package app.finish;

import android.content.Context;

import com.squareup.component.common.core.util.DeviceUtilsKt;

import permission.util.PermissionUtils;

/**
 * Which short-video platform the tool chest offers (1 TikTok, 2 WaterMelon, 3 KS) and whether
 * the app holds usage access.
 */
public final class ToolStateHelper {

    /**
     * Returns the platform code from filterVideoPlatform as it stands.
     */
    public static int getState(Context context) {
        return DeviceUtilsKt.filterVideoPlatform(context);
    }

    /**
     * Checks usage access on every call; nothing is cached.
     */
    public static boolean isUsageGranted(Context context) {
        return PermissionUtils.isUsageAccessGranted(context);
    }
}
