package com.lanmefen.shunlian.se.support.service;

import android.app.Activity;
import android.os.Bundle;

import com.lanmefen.shunlian.se.support.KeepLive;

/**
 * Opened by a tap on the keep-alive notification: hands the tap to the notification's listener.
 */
public final class NotificationClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both are read at tap time; if either is null the tap does nothing.
        if (KeepLive.foregroundNotification != null && KeepLive.foregroundNotification.getForegroundNotificationClickListener() != null) {
            KeepLive.foregroundNotification.getForegroundNotificationClickListener().foregroundNotificationClick(this, getIntent());
        }
        // Finishes at once, so no screen stays open after the tap.
        finish();
    }
}
