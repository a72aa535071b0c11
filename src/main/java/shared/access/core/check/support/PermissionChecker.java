package shared.access.core.check.support;

import android.os.Build;

/**
 * Whether the system offers a permission kind, so that the app may suggest turning it on.
 */
public final class PermissionChecker {

    public static boolean isGranted(PermissionType type) {
        // Accessibility services can act on other apps' windows (what the app's firewall needs)
        // from Android 4.1 on.
        return type == PermissionType.ACCESSIBILITY && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }
}
