package com.lanmefen.shunlian.activity.finish;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;

import app.StringDecoder;

public class FinishAnimationActivity_ViewBinding implements Unbinder {
    @UiThread
    public FinishAnimationActivity_ViewBinding(FinishAnimationActivity finishAnimationActivity, View view) {
        finishAnimationActivity.cleanAnimation = Utils.findRequiredViewAsType(view, 2131297368, StringDecoder.decode(""), LottieAnimationView.class);
    }

    @Override
    public void unbind() {
        // Bound views are left on the activity.
    }
}
