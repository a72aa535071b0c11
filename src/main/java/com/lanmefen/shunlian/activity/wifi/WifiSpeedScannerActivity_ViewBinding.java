package com.lanmefen.shunlian.activity.wifi;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmefen.shunlian.R;

import app.StringDecoder;

public class WifiSpeedScannerActivity_ViewBinding implements Unbinder {
    @UiThread
    public WifiSpeedScannerActivity_ViewBinding(WifiSpeedScannerActivity wifiSpeedScannerActivity, View view) {
        wifiSpeedScannerActivity.wifiSpeedAnimationView = Utils.findRequiredViewAsType(view, R.id.wifi_speed_animation_view, StringDecoder.decode(""), LottieAnimationView.class);
        wifiSpeedScannerActivity.tvWifiSpeedStateChecker = Utils.findRequiredViewAsType(view, R.id.tv_wifi_speed_state_checker, StringDecoder.decode(""), TextView.class);
        wifiSpeedScannerActivity.wifiScanText = Utils.findRequiredViewAsType(view, R.id.wifi_scan_text, StringDecoder.decode(""), TextView.class);
        wifiSpeedScannerActivity.wifiScanProgress = Utils.findRequiredViewAsType(view, R.id.wifi_scan_progress, StringDecoder.decode(""), ProgressBar.class);
    }

    @Override
    @UiThread
    public void unbind() {
        // This binding keeps no references to release.
    }
}
