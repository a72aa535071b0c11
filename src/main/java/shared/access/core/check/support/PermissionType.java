package shared.access.core.check.support;

/**
 * Permission kinds whose support on the device can be checked.
 */
public enum PermissionType {
    /**
     * The only kind for which PermissionChecker.isGranted returns true.
     */
    ACCESSIBILITY
}
