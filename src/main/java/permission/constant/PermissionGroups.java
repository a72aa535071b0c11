package permission.constant;

import com.yanzhenjie.permission.runtime.Permission;

/**
 * The runtime permissions behind each group name that PermissionManager accepts.
 */
public final class PermissionGroups {
    /**
     * These share the library's arrays rather than copying them, so changing an element changes
     * the library's group too.
     */
    public static final String[] CALENDAR = Permission.Group.CALENDAR;
    public static final String[] CAMERA = Permission.Group.CAMERA;
    public static final String[] CONTACTS = Permission.Group.CONTACTS;
    public static final String[] LOCATION = Permission.Group.LOCATION;
    public static final String[] STORAGE = Permission.Group.STORAGE;
    public static final String[] PHONE = Permission.Group.PHONE;
    public static final String[] SENSORS = Permission.Group.SENSORS;
    /**
     * ACTIVITY_RECOGNITION is a runtime permission only from Android 10, and it is written as a
     * literal.
     */
    public static final String[] ACTIVITY_RECOGNITION = {"android.permission.ACTIVITY_RECOGNITION"};
    public static final String[] MICROPHONE = Permission.Group.MICROPHONE;
    /**
     * The call-log pair forms its own group, apart from PHONE.
     */
    public static final String[] CALL_LOG = {"android.permission.READ_CALL_LOG", "android.permission.WRITE_CALL_LOG"};
    public static final String[] SMS = Permission.Group.SMS;
}
