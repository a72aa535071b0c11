package shared.permission.request.status;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import permission.util.PermissionUtils;

/**
 * The permission state the permission page shows.
 */
public final class PermissionStatus {
    /** The "read the list of installed apps" permission of the systems that have one. */
    public static final String GET_INSTALLED_APPS = "com.android.permission.GET_INSTALLED_APPS";

    public static boolean isServiceEnabled(Context context, Class<? extends AccessibilityService> service) {
        return PermissionUtils.isAccessibilityEnabled(context, service);
    }

    /** True where the system has no app-list permission, else whether it is granted. */
    public static boolean hasAppList(Activity activity) {
        try {
            // A system that does not define this permission throws here, and that counts as
            // allowed.
            activity.getPackageManager().getPermissionInfo(GET_INSTALLED_APPS, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return true;
        }
        // Where it is defined, it needs a runtime grant.
        return ContextCompat.checkSelfPermission(activity, GET_INSTALLED_APPS) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isNotificationEnabled(Context context) {
        return PermissionUtils.isNotificationListenerEnabled(context);
    }

    public static boolean canDrawOverlays(Context context) {
        // This needs API 23 or later.
        return Settings.canDrawOverlays(context);
    }

    public static boolean hasUsageStats(Activity activity) {
        return PermissionUtils.isUsageAccessGranted(activity);
    }
}
