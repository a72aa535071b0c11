package com.lanmefen.shunlian.activity.other;

import com.custom.permission.ui.LackPermissionActivity;

/**
 * The app's lack-permission page, as the permission library shows it.
 */
public class CustomLackPermissionActivity extends LackPermissionActivity {
}
