package com.custom.permission.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.custom.permission.R;

import java.util.ArrayList;

import permission.manager.PermissionManager;
import permission.util.PermissionUtils;

/**
 * Lists the permissions a feature lacks (extra "LACK_PERMISSIONS"); its button asks for them
 * again, back reports them as denied.
 */
public class LackPermissionActivity extends AppCompatActivity {
    /**
     * Read from the "LACK_PERMISSIONS" extra; also passed on as denied when the user presses back.
     */
    public ArrayList<String> permissions;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.lack_permission_title);
        permissions = getIntent().getStringArrayListExtra("LACK_PERMISSIONS");
        TextView message = new TextView(this);
        message.setText(getString(R.string.lack_permission_message,
                TextUtils.join("\n", PermissionUtils.getPermissionNames(this, permissions))));
        Button grant = new Button(this);
        grant.setText(R.string.lack_permission_grant);
        // The screen finishes before asking again, so this page is not shown behind the new
        // request; this path reports nothing as denied.
        grant.setOnClickListener(v -> {
            finish();
            PermissionManager.getInstance().checkAndRequest();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(message);
        layout.addView(grant);
        setContentView(layout);
    }

    @Override
    public void onBackPressed() {
        // Only back reports a denial; the grant button goes through checkAndRequest instead.
        super.onBackPressed();
        PermissionManager.getInstance().notifyDenied(permissions);
    }
}
