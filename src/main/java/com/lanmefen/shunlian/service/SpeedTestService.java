package com.lanmefen.shunlian.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import app.download.SpeedTester;

import io.reactivex.disposables.Disposable;

/**
 * Runs the network speed test (ping, download, upload) once per start; {@link SpeedTester}
 * reports its progress and result on the EventBus (8001-8005).
 */
public class SpeedTestService extends Service {
    public Disposable disposable;

    public static void start(Context context) {
        context.startService(new Intent(context, SpeedTestService.class));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A new start cancels a test still running, so only one test runs at a time.
        if (disposable != null) {
            disposable.dispose();
        }
        // The emitted values are dropped here; results come through the EventBus and errors are
        // only printed.
        disposable = new SpeedTester(null).ping().subscribe(v -> {
        }, Throwable::printStackTrace);
        // Not restarted if the process is killed mid-test.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
