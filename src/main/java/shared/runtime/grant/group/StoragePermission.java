package shared.runtime.grant.group;

import permission.constant.PermissionGroups;

/**
 * The storage permission group.
 */
public final class StoragePermission {
    /**
     * The same array object as PermissionGroups.STORAGE.
     */
    public static final String[] STORAGE = PermissionGroups.STORAGE;
}
