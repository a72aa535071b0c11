package shared.access.core.check.support;

/**
 * Whether the system offers a permission kind, so that the app may suggest turning it on.
 */
public final class PermissionChecker {

    /**
     * This depends on the kind alone, never on the device.
     */
    public static boolean isGranted(PermissionType type) {
        // Accessibility services can act on other apps' windows (what the app's firewall needs).
        return type == PermissionType.ACCESSIBILITY;
    }
}
