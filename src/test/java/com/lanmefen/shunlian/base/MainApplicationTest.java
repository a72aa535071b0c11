package com.lanmefen.shunlian.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.content.pm.PackageInfo;


import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.MainActivity;
import com.lanmefen.shunlian.activity.battery.BatteryOptimizationActivity;
import com.lanmefen.shunlian.activity.notification.NotificationActivity;
import com.lanmefen.shunlian.activity.video.KSActivity;
import com.lanmefen.shunlian.se.support.service.LocalService;
import com.lanmefen.shunlian.se.support.service.NotificationClickActivity;
import com.part.mock.CallbackManager;
import com.part.mock.model.AdsType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.cleaner.sdk.manager.ConfigManager;
import app.framework.base.BaseApplication;

@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {
    /**
     * Robolectric builds the manifest's application before each test, so its onCreate setup has
     * already run.
     */
    private final MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();

    @Test
    public void appStartsWithItsHooks() {
        assertSame(app, BaseApplication.instance);
        assertEquals(BatteryOptimizationActivity.class.getCanonicalName(), ConfigManager.config.batteryPage);
    }

    @Test
    public void sceneActionOpensItsScreen() {
        // The action callback registered at startup maps this ad type to its screen.
        CallbackManager.getInstance().executeAction(app, AdsType.OUTSIDE_APP_NOTIFICATION_DIALOG, 0);
        assertEquals(NotificationActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void videoSceneOpensTheInstalledVideoApp() {
        PackageInfo ks = new PackageInfo();
        // The video scene picks its page from the installed video app. This package is expected to
        // lead to KSActivity.
        ks.packageName = "com.smile.gifmaker";
        shadowOf(app.getPackageManager()).installPackage(ks);
        CallbackManager.getInstance().executeAction(app, AdsType.VIDEO_CLEAR_REACH, 0);
        assertEquals(KSActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void keepAliveNotificationIsPostedAndItsClickOpensMain() {
        // The first started service is the keep-alive service that the application started in
        // onCreate.
        Intent start = shadowOf(app).getNextStartedService();
        LocalService service = Robolectric.buildService(LocalService.class, start).create().startCommand(0, 1).get();
        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertEquals(app.getString(R.string.app_name), shadowOf(notification).getContentTitle());

        Intent click = shadowOf(notification.contentIntent).getSavedIntent();
        // create() is enough, because the click page starts the main page during onCreate.
        NotificationClickActivity activity = Robolectric.buildActivity(NotificationClickActivity.class, click).create().get();
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
