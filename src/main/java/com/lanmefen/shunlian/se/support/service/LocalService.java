package com.lanmefen.shunlian.se.support.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.lanmefen.shunlian.se.support.KeepLive;
import com.lanmefen.shunlian.se.support.config.ForegroundNotification;

/**
 * The keep-alive service: shows the foreground notification (when there is one) and tells the
 * app's {@link com.lanmefen.shunlian.se.support.config.KeepLiveService} that it works.
 */
public final class LocalService extends Service {
    public static final int NOTIFICATION_ID = 13691;
    private static final String CHANNEL_ID = "keep_live";

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Without a notification the service still runs and reports onWorking, but not in the
        // foreground.
        ForegroundNotification notification = KeepLive.foregroundNotification;
        if (notification != null) {
            // From Android 8 a notification needs an existing channel. Creating one again with the
            // same id only updates its name.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getSystemService(NotificationManager.class).createNotificationChannel(
                        new NotificationChannel(CHANNEL_ID, notification.getTitle(), NotificationManager.IMPORTANCE_LOW));
            }
            // FLAG_IMMUTABLE is required when targeting Android 12 or later. The tap only opens
            // NotificationClickActivity, which reads the listener itself.
            PendingIntent click = PendingIntent.getActivity(this, 0, new Intent(this, NotificationClickActivity.class),
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            // Every start uses the same id, so the shown notification is replaced rather than
            // added to.
            startForeground(NOTIFICATION_ID, new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle(notification.getTitle())
                    .setContentText(notification.getDescription())
                    .setSmallIcon(notification.getIconRes())
                    .setContentIntent(click)
                    .setOngoing(true)
                    .build());
        }
        if (KeepLive.keepLiveService != null) {
            KeepLive.keepLiveService.onWorking();
        }
        // The system restarts a killed service with a null intent; the intent is not read here.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        if (KeepLive.keepLiveService != null) {
            KeepLive.keepLiveService.onStop();
        }
        super.onDestroy();
    }
}
