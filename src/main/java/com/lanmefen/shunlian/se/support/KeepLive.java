package com.lanmefen.shunlian.se.support;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.lanmefen.shunlian.se.support.config.ForegroundNotification;
import com.lanmefen.shunlian.se.support.config.KeepLiveService;
import com.lanmefen.shunlian.se.support.service.LocalService;

/**
 * Keeps the app's process alive with a foreground service that shows a notification
 * ({@link #startWork}) or, once that is no longer needed, a plain service without one ({@link #startEmpty}).
 */
public final class KeepLive {
    public enum RunMode {
        /**
         * The only mode; startWork does not read mode or appChannel.
         */
        ROGUE
    }

    public static ForegroundNotification foregroundNotification;
    public static KeepLiveService keepLiveService;

    public static void startWork(Application application, RunMode mode, ForegroundNotification notification,
                                 KeepLiveService service, String appChannel) {
        // Set before the service starts, so both are in place when it is created.
        foregroundNotification = notification;
        keepLiveService = service;
        // On Android 8 and later, a service started this way must call startForeground within a
        // few seconds, or the system stops the app.
        ContextCompat.startForegroundService(application, new Intent(application, LocalService.class));
    }

    public static void startEmpty(Context context) {
        // On Android 8 and later, startService throws IllegalStateException while the app is in
        // the background.
        context.startService(new Intent(context, LocalService.class));
    }

    public static void setKeepLiveService(Context context, KeepLiveService service) {
        // Replaces the service held for later use; the context is not read.
        keepLiveService = service;
    }
}
