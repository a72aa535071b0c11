package com.lanmefen.shunlian.activity.virus;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import c.b.c_2;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmefen.shunlian.R;

import app.StringDecoder;

public class VirusScanningActivity_ViewBinding implements Unbinder {
    @UiThread
    public VirusScanningActivity_ViewBinding(VirusScanningActivity target, View source) {
        target.virusAnimationView = c_2.d(source, R.id.lottie_virus_image, StringDecoder.decode(""), LottieAnimationView.class);
        target.virusProgress = c_2.d(source, R.id.progress_virus, StringDecoder.decode(""), ProgressBar.class);
        target.virusText = c_2.d(source, R.id.text_progress_virus, StringDecoder.decode(""), TextView.class);
        target.virusTitle = c_2.d(source, R.id.text_title_virus, StringDecoder.decode(""), TextView.class);
    }
}
