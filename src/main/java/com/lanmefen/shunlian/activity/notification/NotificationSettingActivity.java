package com.lanmefen.shunlian.activity.notification;

import android.content.Intent;
import android.provider.Settings;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.base.BaseActivity;

/**
 * Settings of the notification cleaner: opens the system page where its notification access is
 * turned on or off.
 */
public class NotificationSettingActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_notification_setting;
    }

    @Override
    public void initViews() {
        initToolbar();
        setTitleText(getString(R.string.notification_setting_title));
        // Only opens the system page; this screen does not read or store the access state.
        findViewById(R.id.btn_notification_access).setOnClickListener(v ->
                startActivity(new Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)));
    }
}
