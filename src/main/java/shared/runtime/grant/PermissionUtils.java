package shared.runtime.grant;

import androidx.fragment.app.Fragment;

import com.yanzhenjie.permission.AndPermission;

/**
 * Runtime-permission checks from a fragment.
 */
public final class PermissionUtils {

    public static boolean isGranted(Fragment fragment, String[] permissions) {
        // requireContext() throws IllegalStateException when the fragment is not attached.
        return AndPermission.hasPermissions(fragment.requireContext(), permissions);
    }
}
