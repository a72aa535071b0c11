package modules.app.core.service;

import android.app.Notification;
import android.os.Bundle;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;

import com.lanmefen.shunlian.model.NotificationUIModel;

import app.finish.event.EventMessage;
import modules.app.core.db.NotificationDao;

import org.greenrobot.eventbus.EventBus;

/**
 * Records each posted notification into NotificationDao and posts 1013 so an open list reloads.
 */
public class NotificationCollectorService extends NotificationListenerService {

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        // Title or text may be missing; they are stored as "" instead of null.
        Bundle extras = sbn.getNotification().extras;
        CharSequence title = extras.getCharSequence(Notification.EXTRA_TITLE);
        CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
        // Each update of a notification arrives here again and adds another row.
        new NotificationDao(this).insert(new NotificationUIModel(sbn.getPackageName(),
                title == null ? "" : title.toString(), text == null ? "" : text.toString(), sbn.getPostTime()));
        // This is posted after the insert, so a reload already sees the new row; it carries no
        // payload.
        EventBus.getDefault().post(new EventMessage<>(1013, null));
    }
}
