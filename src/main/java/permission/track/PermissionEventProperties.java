package permission.track;

/**
 * Properties of a PermissionEvent: the display name of the granted permission.
 */
public class PermissionEventProperties {
    /**
     * null until set.
     */
    public String permissionName;

    public void setPermissionName(String permissionName) {
        this.permissionName = permissionName;
    }
}
