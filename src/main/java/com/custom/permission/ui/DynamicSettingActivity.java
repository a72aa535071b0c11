package com.custom.permission.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;

import permission.manager.PermissionManager;

/**
 * For runtime permissions the user denied for good: opens the app's settings page; back from it,
 * PermissionManager goes on if they are now granted, else they are reported as denied.
 */
public class DynamicSettingActivity extends AppCompatActivity {
    /**
     * The key under which start() passes the list; onCreate reads the same key.
     */
    private static final String EXTRA_PERMISSIONS = "REJECTED_PERMISSIONS";
    private ArrayList<String> permissions;

    /**
     * The list holds the permissions to check again on return; this screen shows no views of its
     * own.
     */
    public static void start(FragmentActivity activity, ArrayList<String> permissions) {
        Intent intent = new Intent(activity, DynamicSettingActivity.class);
        intent.putStringArrayListExtra(EXTRA_PERMISSIONS, permissions);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissions = getIntent().getStringArrayListExtra(EXTRA_PERMISSIONS);
        // The request code is fixed; onActivityResult ignores it and the result code, and reads
        // the grant state directly.
        startActivityForResult(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + getPackageName())), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes first, so this screen goes away whichever way the check turns out.
        finish();
        // Every listed permission must be granted; one still off reports the whole list as denied.
        if (AndPermission.hasPermissions(this, permissions.toArray(new String[0]))) {
            PermissionManager.getInstance().onAllGranted();
        } else {
            PermissionManager.getInstance().notifyDenied(permissions);
        }
    }
}
