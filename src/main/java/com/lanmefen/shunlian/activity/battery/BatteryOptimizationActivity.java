package com.lanmefen.shunlian.activity.battery;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.BatteryManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.finish.FinishActivity;
import com.lanmefen.shunlian.base.BaseActivity;
import com.lanmefen.shunlian.bi.track.page.PageClickType;
import com.lanmefen.shunlian.bi.track.page.PageTrackUtils;
import com.lanmefen.shunlian.widgets.progress.WaterView;

import app.StringDecoder;
import app.finish.PreferenceUtils;

import java.math.BigDecimal;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class BatteryOptimizationActivity extends BaseActivity {

    @BindView(R.id.iv_battery)
    public ImageView batteryIcon;

    @BindView(R.id.tv_battery_num)
    public TextView batteryNum;

    @BindView(R.id.tv_battery_des)
    public TextView batteryDes;

    @BindView(R.id.tv_battery_health)
    public TextView batteryHealth;

    @BindView(R.id.tv_battery_ds)
    public TextView batteryStatus;

    @BindView(R.id.tv_temperature)
    public TextView batteryTemperature;

    @BindView(R.id.fl_ads_layout)
    public RelativeLayout fadsLayout;

    @BindView(R.id.water_view)
    public WaterView mWaterView;
    public static int stage = -1;

    public static void launch(Context context) {
        long lastCleanTime = (long) PreferenceUtils.get(context, StringDecoder.decode(""), 0L);
        // Within 30 minutes of the stored time, go straight to the finish page
        if (System.currentTimeMillis() - lastCleanTime < TimeUnit.MINUTES.toMillis(30)) {
            FinishActivity.startFinish(context, StringDecoder.decode(""));
        } else {
            Intent intent = new Intent(context, BatteryOptimizationActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_battery_optimization_layout;
    }

    @Override
    public void initViews() {
        initToolbar();
        setTitleText(getString(R.string.battery_optimization));
        stage = 1;
        registerReceiver(batteryReceiver, new IntentFilter(StringDecoder.decode("")));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(batteryReceiver);
    }

    @OnClick
    public void startOptimization() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
        BatteryAppListActivity.start(BatteryOptimizationActivity.this);
        finish();
    }

    public final void updateLevel(Intent intent) {
        int level;
        int scale;
        int levelPercentage;
        level = intent.getIntExtra(StringDecoder.decode(""), 0);
        scale = intent.getIntExtra(StringDecoder.decode(""), 100);
        levelPercentage = level * 100 / scale;
        String strLevel = levelPercentage + StringDecoder.decode("");

        batteryNum.setText(strLevel);
        float value = new BigDecimal((float) level / scale)
                .setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
        mWaterView.setKeepPercent(value);

        // The description is only filled in on the first update
        if (stage > 1) {
            return;
        }
        String dec;
        Random random;
        float mDelta;
        if (levelPercentage > 0 && levelPercentage <= 10) {
            random = new Random();
            mDelta = new BigDecimal(random.nextFloat())
                    .setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            dec = StringDecoder.decode("") + mDelta + StringDecoder.decode("");
            batteryDes.setText(dec);
        } else if (levelPercentage > 10 && levelPercentage < 30) {
            random = new Random();
            mDelta = new BigDecimal(random.nextFloat() + 1)
                    .setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            dec = StringDecoder.decode("") + mDelta + StringDecoder.decode("");
            batteryDes.setText(dec);
        } else if (levelPercentage >= 30 && levelPercentage < 70) {
            random = new Random();
            mDelta = new BigDecimal(random.nextFloat() + 2)
                    .setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            dec = StringDecoder.decode("") + mDelta + StringDecoder.decode("");
            batteryDes.setText(dec);
        } else if (levelPercentage >= 70 && levelPercentage <= 100) {
            random = new Random();
            mDelta = new BigDecimal(random.nextFloat() + 3)
                    .setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
            dec = StringDecoder.decode("") + mDelta + StringDecoder.decode("");
            batteryDes.setText(dec);
        }
        stage++;
    }

    public final void updateTemperature(Intent intent) {
        int temp = intent.getIntExtra(StringDecoder.decode(""), -1);
        int temperature = temp / 10;

        String strTemp = temperature + StringDecoder.decode("");
        batteryTemperature.setText(strTemp);

    }

    public final void updateChargeState(Intent intent) {
        int chargeState = intent.getIntExtra(StringDecoder.decode(""), 1);

        if (chargeState == 2) {
            batteryIcon.setVisibility(View.VISIBLE);
            batteryStatus.setText(StringDecoder.decode(""));
        } else {
            batteryIcon.setVisibility(View.GONE);
            batteryStatus.setText(StringDecoder.decode(""));
        }
    }

    public final void updateHealth(Intent intent) {
        int health = intent.getIntExtra(StringDecoder.decode(""), BatteryManager.BATTERY_HEALTH_UNKNOWN);
        if (health == BatteryManager.BATTERY_HEALTH_GOOD) {
            batteryHealth.setText(StringDecoder.decode(""));
            batteryHealth.setTextColor(Color.parseColor(StringDecoder.decode("")));
        } else {
            batteryHealth.setText(StringDecoder.decode(""));
            batteryHealth.setTextColor(Color.parseColor(StringDecoder.decode("")));
        }
    }

    public BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) {
                return;
            }

            if (BatteryOptimizationActivity.this == null) {
                return;
            }

            String action = intent.getAction();
            if (StringDecoder.decode("").equals(action)) {
                try {
                    updateLevel(intent);
                    updateTemperature(intent);
                    updateChargeState(intent);
                    updateHealth(intent);
                } catch (Exception e) {
                }
            }
        }
    };
}
