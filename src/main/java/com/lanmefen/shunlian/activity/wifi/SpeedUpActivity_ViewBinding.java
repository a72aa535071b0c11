package com.lanmefen.shunlian.activity.wifi;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmefen.shunlian.R;

import app.StringDecoder;

public class SpeedUpActivity_ViewBinding implements Unbinder {
    @UiThread
    public SpeedUpActivity_ViewBinding(SpeedUpActivity speedUpActivity, View view) {
        speedUpActivity.wifiSpeedResultAnimationView = Utils.findRequiredViewAsType(view, R.id.wifi_speed_result_anim, StringDecoder.decode(""), LottieAnimationView.class);
        speedUpActivity.tvWifiSpeedUpState = Utils.findRequiredViewAsType(view, R.id.tv_wifi_speed_up_state, StringDecoder.decode(""), TextView.class);
        speedUpActivity.ivCleanMemory = Utils.findRequiredViewAsType(view, R.id.iv_clean_memory, StringDecoder.decode(""), ImageView.class);
        speedUpActivity.ivWifiSignalEnhancement = Utils.findRequiredViewAsType(view, R.id.iv_wifi_signal_enhancement, StringDecoder.decode(""), ImageView.class);
        speedUpActivity.ivAccelerationChannel = Utils.findRequiredViewAsType(view, R.id.iv_acceleration_channel, StringDecoder.decode(""), ImageView.class);
        speedUpActivity.tvCleanMemory = Utils.findRequiredViewAsType(view, R.id.tv_clean_memory, StringDecoder.decode(""), TextView.class);
        speedUpActivity.llCleanMemory = Utils.findRequiredViewAsType(view, R.id.llCleanMemory, StringDecoder.decode(""), LinearLayout.class);
        speedUpActivity.tvWifiSignalEnhancement = Utils.findRequiredViewAsType(view, R.id.tv_wifi_signal_enhancement, StringDecoder.decode(""), TextView.class);
        speedUpActivity.llWifiSignalEnhancement = Utils.findRequiredViewAsType(view, R.id.llWifiSignalEnhancement, StringDecoder.decode(""), LinearLayout.class);
        speedUpActivity.tvAccelerationChannel = Utils.findRequiredViewAsType(view, R.id.tv_acceleration_channel, StringDecoder.decode(""), TextView.class);
        speedUpActivity.llAccelerationChannel = Utils.findRequiredViewAsType(view, R.id.llAccelerationChannel, StringDecoder.decode(""), LinearLayout.class);
        speedUpActivity.ivDoubleChannelBooster = Utils.findRequiredViewAsType(view, R.id.iv_double_channel_booster, StringDecoder.decode(""), ImageView.class);
        speedUpActivity.tvDoubleChannelBooster = Utils.findRequiredViewAsType(view, R.id.tv_double_channel_booster, StringDecoder.decode(""), TextView.class);
        speedUpActivity.llDoubleChannelBooster = Utils.findRequiredViewAsType(view, R.id.llDoubleChannelBooster, StringDecoder.decode(""), LinearLayout.class);
    }

    @Override
    @UiThread
    public void unbind() {
        // This binding keeps no references to release.
    }
}
