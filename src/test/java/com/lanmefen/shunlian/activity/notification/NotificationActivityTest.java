package com.lanmefen.shunlian.activity.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;

import androidx.core.app.NotificationCompat;
import org.robolectric.RuntimeEnvironment;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.finish.FinishActivity;

import java.time.Duration;

import modules.app.core.db.NotificationDao;
import modules.app.core.service.NotificationCollectorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void postedNotificationsAreListedAndCleanEndsOnFinish() throws Exception {
        // Lists the collector as an enabled listener; the second test's empty value shows the
        // permission view instead.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(app, NotificationCollectorService.class).flattenToString());
        NotificationCollectorService service = Robolectric.setupService(NotificationCollectorService.class);
        Notification notification = new NotificationCompat.Builder(app, "c").setContentTitle("Sale").setContentText("50% off").build();
        // Posted straight to the service for package com.shop, id 1, no tag, post time 1000.
        service.onNotificationPosted(new StatusBarNotification("com.shop", "com.shop", 1, null, 0, 0, 0, notification, Process.myUserHandle(), 1000L));

        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        // Polls up to 500 rounds of 20 ms, about 10 seconds, while the list loads off the main
        // thread; idle then runs what the loader posted.
        for (int i = 0; i < 500 && activity.notificationAdapter.getItemCount() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("Sale", activity.notificationAdapter.data.get(0).title);
        // The count shows the one notification posted.
        assertEquals("1", activity.countText.getText().toString());

        // The clear menu item opens the notification settings page.
        shadowOf(activity).clickMenuItem(R.id.action_clear);
        assertEquals(NotificationSettingActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.findViewById(R.id.btn_clean_notification).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        ShadowActivity anim = shadowOf(Robolectric.buildActivity(NotificationAnimationActivity.class, next).setup().get());
        // The stored notifications are already gone once the animation page is set up.
        assertTrue(new NotificationDao(app).query().isEmpty());
        // Up to 1000 rounds, each 10 ms of real time and 100 ms of looper time; peek leaves the
        // intent in place for the assert below.
        for (int i = 0; i < 1000 && anim.peekNextStartedActivity() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(FinishActivity.class.getName(), anim.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAccessShowsThePermissionView() {
        // An empty listener list means the app has no notification access.
        Settings.Secure.putString(app.getContentResolver(), "enabled_notification_listeners", "");
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class).setup().get();
        assertEquals(View.VISIBLE, activity.mNoPermissionLayout.getVisibility());
    }
}
