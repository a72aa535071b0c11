package com.lanmefen.shunlian.activity.notification;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmefen.shunlian.R;

import app.StringDecoder;

public class NotificationAnimationActivity_ViewBinding implements Unbinder {
    @UiThread
    public NotificationAnimationActivity_ViewBinding(NotificationAnimationActivity target, View source) {
        target.cleanAnimation = Utils.findRequiredViewAsType(source, R.id.clean_animation_bg, StringDecoder.decode(""), LottieAnimationView.class);
        target.notificationProgress = Utils.findRequiredViewAsType(source, R.id.notification_progress, StringDecoder.decode(""), ProgressBar.class);
        target.notificationText = Utils.findRequiredViewAsType(source, R.id.notification_clean_progress_text, StringDecoder.decode(""), TextView.class);
    }
    
    @Override
    public void unbind() {
    }
}
