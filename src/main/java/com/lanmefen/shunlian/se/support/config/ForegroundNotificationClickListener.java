package com.lanmefen.shunlian.se.support.config;

import android.content.Context;
import android.content.Intent;

public interface ForegroundNotificationClickListener {
    /**
     * Called with NotificationClickActivity and its starting intent, just before that activity
     * finishes.
     */
    void foregroundNotificationClick(Context context, Intent intent);
}
