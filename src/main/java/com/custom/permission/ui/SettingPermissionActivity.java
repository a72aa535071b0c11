package com.custom.permission.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;

import permission.manager.PermissionManager;
import permission.util.PermissionUtils;

/**
 * Opens the settings page of each special permission still missing, one after the other; when all
 * are on it lets PermissionManager go on (retryPending), else it reports the missing ones as
 * denied.
 */
public class SettingPermissionActivity extends AppCompatActivity {
    private static final String EXTRA_PERMISSIONS = "SPECIAL_PERMISSIONS";
    private ArrayList<String> permissions;

    public static void start(FragmentActivity activity, ArrayList<String> permissions) {
        Intent intent = new Intent(activity, SettingPermissionActivity.class);
        intent.putStringArrayListExtra(EXTRA_PERMISSIONS, permissions);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        // With nothing missing, this finishes at once and lets the manager go on without opening
        // any page.
        openNext();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The request code is the number missing when the page opened. For example, 3 missing
        // before and 2 now means one was granted, so the next page opens. If the count did not
        // drop, the loop stops and reports what is still missing.
        if (missing().size() < requestCode) {
            openNext();
        } else {
            finish();
            // Recomputed after finish, so the report holds the state at this moment.
            PermissionManager.getInstance().notifyDenied(missing());
        }
    }

    /** Opens the settings page of the first missing permission; the request code is the count missing. */
    private void openNext() {
        ArrayList<String> missing = missing();
        if (missing.isEmpty()) {
            finish();
            // Set before retryPending so the manager sees the request as done while it retries.
            PermissionManager.getInstance().hasRequested = true;
            PermissionManager.getInstance().retryPending();
            return;
        }
        // Always opens the first missing permission; earlier ones drop out of the list once
        // granted.
        startActivityForResult(settingsIntent(missing.get(0)), missing.size());
    }

    private ArrayList<String> missing() {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private boolean isGranted(String permission) {
        PermissionManager manager = PermissionManager.getInstance();
        // The permission names must match the cases in settingsIntent.
        switch (permission) {
            case "OPS":
                return PermissionUtils.isOpsGranted(this);
            case "LOCK_SCREEN":
                return PermissionUtils.isLockScreenGranted(this);
            case "OVERLAY":
                return Settings.canDrawOverlays(this);
            case "NOTIFICATION_LISTENER":
                return PermissionUtils.isNotificationListenerEnabled(this);
            case "ACCESSIBILITY_SETTING":
                return PermissionUtils.isAccessibilityEnabled(this, manager.getAccessibilityServiceClass());
            case "USAGE_ACCESS_SETTINGS":
                return PermissionUtils.isUsageAccessGranted(this);
            // Any name not listed here falls back to the auth action's state.
            default: // AUTO, DEVICE_ADMIN
                return manager.getAuthAction().isAuthorized();
        }
    }

    private Intent settingsIntent(String permission) {
        Uri packageUri = Uri.parse("package:" + getPackageName());
        switch (permission) {
            case "OPS":
            case "LOCK_SCREEN":
                // Both names open the same editor page, with the package name in extra_pkgname.
                return new Intent("miui.intent.action.APP_PERM_EDITOR").putExtra("extra_pkgname", getPackageName());
            case "OVERLAY":
                return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, packageUri);
            case "NOTIFICATION_LISTENER":
                return new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
            case "ACCESSIBILITY_SETTING":
                return new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS);
            case "USAGE_ACCESS_SETTINGS":
                return new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            // Names without their own page open the app's details page.
            default:
                return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
        }
    }
}
