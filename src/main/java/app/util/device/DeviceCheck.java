package app.util.device;

import android.os.Build;

import java.util.Arrays;
import java.util.List;

/**
 * Device maker checks.
 */
public final class DeviceCheck {
    private static final List<String> KNOWN_MANUFACTURERS = Arrays.asList("xiaomi", "huawei", "honor", "oppo", "vivo");

    /** Makers whose systems keep the extra app-usage settings the app suggests turning on. */
    public static boolean isKnownManufacturer() {
        // The maker name is lower-cased with the default locale, so entries must stay lower case.
        return KNOWN_MANUFACTURERS.contains(Build.MANUFACTURER.toLowerCase());
    }
}
