package modules.app.core.util;

import android.content.Context;

import permission.util.PermissionUtils;

/**
 * Whether the user has given the app notification access (its listener service is enabled).
 */
public final class NotificationAccessUtils {

    public static boolean isEnabled(Context context) {
        // True only when this package is among the enabled listener packages.
        return PermissionUtils.isNotificationListenerEnabled(context);
    }
}
