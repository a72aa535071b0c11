package com.lanmefen.shunlian.activity.wifi;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.widgets.button.RoundButton;
import com.lanmefen.shunlian.widgets.progress.RHorizontalProgressBar;

import app.StringDecoder;

public class WifiSpeedStateResultActivity_ViewBinding implements Unbinder {
    @UiThread
    public WifiSpeedStateResultActivity_ViewBinding(final WifiSpeedStateResultActivity wifiSpeedStateResultActivity, View view) {
        wifiSpeedStateResultActivity.networkSSIDView = Utils.findRequiredViewAsType(view, R.id.network_ssid, StringDecoder.decode(""), TextView.class);
        wifiSpeedStateResultActivity.wifiSpeedResultValue = Utils.findRequiredViewAsType(view, R.id.wifi_speed_result_value, StringDecoder.decode(""), TextView.class);
        wifiSpeedStateResultActivity.wifiSpeedResultContent = Utils.findRequiredViewAsType(view, R.id.wifi_speed_result_content, StringDecoder.decode(""), TextView.class);
        wifiSpeedStateResultActivity.tvVideoSpeedResultTitle = Utils.findRequiredViewAsType(view, R.id.tv_video_speed_result, StringDecoder.decode(""), TextView.class);
        wifiSpeedStateResultActivity.pbVideoSpeedResult = Utils.findRequiredViewAsType(view, R.id.pb_video_speed_result, StringDecoder.decode(""), RHorizontalProgressBar.class);
        wifiSpeedStateResultActivity.rlWifiSpeedAds = Utils.findRequiredViewAsType(view, R.id.rl_wifi_speed_ads, StringDecoder.decode(""), RelativeLayout.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_video_speed, StringDecoder.decode(""));
        wifiSpeedStateResultActivity.btnVideoDelaySpeedUp = Utils.castView(findRequiredView, R.id.btn_video_speed, StringDecoder.decode(""), RoundButton.class);
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                wifiSpeedStateResultActivity.startVideoSpeedUpActivity();
            }
        });
    }

    @Override
    @UiThread
    public void unbind() {
        // This binding keeps no references to release.
    }
}
