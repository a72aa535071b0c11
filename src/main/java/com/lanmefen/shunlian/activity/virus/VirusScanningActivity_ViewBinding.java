package com.lanmefen.shunlian.activity.virus;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmefen.shunlian.R;

import app.StringDecoder;

public class VirusScanningActivity_ViewBinding implements Unbinder {
    @UiThread
    public VirusScanningActivity_ViewBinding(VirusScanningActivity target, View source) {
        target.virusAnimationView = Utils.findRequiredViewAsType(source, R.id.lottie_virus_image, StringDecoder.decode(""), LottieAnimationView.class);
        target.virusProgress = Utils.findRequiredViewAsType(source, R.id.progress_virus, StringDecoder.decode(""), ProgressBar.class);
        target.virusText = Utils.findRequiredViewAsType(source, R.id.text_progress_virus, StringDecoder.decode(""), TextView.class);
        target.virusTitle = Utils.findRequiredViewAsType(source, R.id.text_title_virus, StringDecoder.decode(""), TextView.class);
    }

    @Override
    public void unbind() {
        // Bound views are left on the activity.
    }
}
