package com.lanmefen.shunlian.activity.clean;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmefen.shunlian.R;

import app.StringDecoder;

public class CleanAnimationActivity_ViewBinding implements Unbinder {
    @UiThread
    public CleanAnimationActivity_ViewBinding(final CleanAnimationActivity target, View source) {
        target.cleanAnimation = Utils.findRequiredViewAsType(source, R.id.clean_animation, StringDecoder.decode(""), LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        // Bound views are left on the activity.
    }
}
