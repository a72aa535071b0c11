package permission;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import permission.manager.PermissionManager;

/**
 * 权限申请入口
 * <p>
 * 使用方式:
 * <p>
 * PermissionFacade.createRequest(this)
 * .addPermissions("CAMERA", "STORAGE")
 * .setDisplayMode(DisplayMode.DIALOG)
 * .setGrantedCallback(permissions -> {
 * //全部授权成功
 * })
 * .setDeniedCallback(permissions -> {
 * //用户拒绝
 * })
 * .requestPermissions();
 */
public class PermissionFacade {

    /**
     * 创建权限申请
     *
     * @param activity 当前Activity
     */
    @NonNull
    public static PermissionManager createRequest(@NonNull FragmentActivity activity) {
        // The manager is a process-wide singleton, so every request shares one instance and a new
        // request wipes the previous one's state.
        PermissionManager manager = PermissionManager.getInstance();
        // attach resets all callbacks, lists and flags, so it must run before any builder call on
        // the returned manager.
        manager.attach(activity);
        return manager;
    }

}
