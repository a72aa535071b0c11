package permission.util;

import android.accessibilityservice.AccessibilityService;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the state of the special (settings-page) permissions and the display names of
 * permissions.
 */
public final class PermissionUtils {
    /** MIUI app-op codes: start activities from the background, show on the lock screen. */
    private static final int OP_BACKGROUND_START = 10021;
    private static final int OP_SHOW_WHEN_LOCKED = 10020;

    public static boolean isOpsGranted(Context context) {
        return checkOp(context, OP_BACKGROUND_START);
    }

    public static boolean isLockScreenGranted(Context context) {
        return checkOp(context, OP_SHOW_WHEN_LOCKED);
    }

    private static boolean checkOp(Context context, int op) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        try {
            // This overload is not public API, so it is called by reflection. Any failure, such as
            // a missing method or denied access, counts as not granted.
            Object mode = AppOpsManager.class.getMethod("checkOpNoThrow", int.class, int.class, String.class)
                    .invoke(ops, op, Process.myUid(), context.getPackageName());
            // The result is boxed, so it is compared with equals; a null result counts as not
            // granted.
            return Integer.valueOf(AppOpsManager.MODE_ALLOWED).equals(mode);
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isNotificationListenerEnabled(Context context) {
        // This is package-level: any enabled listener service of this app counts.
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    public static boolean isAccessibilityEnabled(Context context, Class<? extends AccessibilityService> service) {
        // The setting lists flattened component names. With none enabled it can be null, which
        // gives false, as does a null service.
        String enabled = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        return service != null && enabled != null
                && enabled.contains(new ComponentName(context, service).flattenToString());
    }

    public static boolean isUsageAccessGranted(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts; MODE_DEFAULT is treated as not granted.
        return ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                == AppOpsManager.MODE_ALLOWED;
    }

    /**
     * The system label of each runtime permission, or the name itself for the special ones; each
     * label once.
     */
    public static List<String> getPermissionNames(Context context, List<String> permissions) {
        PackageManager pm = context.getPackageManager();
        List<String> names = new ArrayList<>();
        for (String permission : permissions) {
            String name;
            try {
                name = pm.getPermissionInfo(permission, 0).loadLabel(pm).toString();
            } catch (PackageManager.NameNotFoundException e) {
                // Names unknown to the system are shown raw.
                name = permission;
            }
            // Permissions with the same label give one entry, in the order first seen.
            if (!names.contains(name)) {
                names.add(name);
            }
        }
        return names;
    }
}
