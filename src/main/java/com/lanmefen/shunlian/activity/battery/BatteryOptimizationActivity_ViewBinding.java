package com.lanmefen.shunlian.activity.battery;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.widgets.progress.WaterView;

import app.StringDecoder;

public class BatteryOptimizationActivity_ViewBinding implements Unbinder {
    @UiThread
    public BatteryOptimizationActivity_ViewBinding(final BatteryOptimizationActivity target, View source) {
        target.mWaterView = Utils.findRequiredViewAsType(source, R.id.water_view, StringDecoder.decode(""), WaterView.class);
        target.batteryIcon = Utils.findRequiredViewAsType(source, R.id.iv_battery, StringDecoder.decode(""), ImageView.class);
        target.batteryNum = Utils.findRequiredViewAsType(source, R.id.tv_battery_num, StringDecoder.decode(""), TextView.class);
        target.batteryDes = Utils.findRequiredViewAsType(source, R.id.tv_battery_des, StringDecoder.decode(""), TextView.class);
        target.batteryHealth = Utils.findRequiredViewAsType(source, R.id.tv_battery_health, StringDecoder.decode(""), TextView.class);
        target.batteryStatus = Utils.findRequiredViewAsType(source, R.id.tv_battery_ds, StringDecoder.decode(""), TextView.class);
        target.batteryTemperature = Utils.findRequiredViewAsType(source, R.id.tv_temperature, StringDecoder.decode(""), TextView.class);
        target.fadsLayout = Utils.findRequiredViewAsType(source, R.id.fl_ads_layout, StringDecoder.decode(""), RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_begin_optimize, StringDecoder.decode(""));
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.startOptimization();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
