package permission.util;

import android.os.Build;

/**
 * Device facts the permission library depends on.
 */
public final class DeviceUtils {

    /**
     * MIUI keeps the "start in background" (OPS) and "show on lock screen" app-ops the library can
     * check; other systems have no such settings.
     */
    public static boolean supportsSpecialSettings() {
        // This matches the manufacturer alone, ignoring case; the system build itself is not
        // checked.
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
