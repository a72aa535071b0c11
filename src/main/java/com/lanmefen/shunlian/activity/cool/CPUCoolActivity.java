package com.lanmefen.shunlian.activity.cool;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.clean.BoostActivity;
import com.lanmefen.shunlian.activity.finish.FinishActivity;

/** CPU cool: reads the battery temperature and stops the background apps that heat the phone. */
public class CPUCoolActivity extends BoostActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, CPUCoolActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launch(Context context) {
        start(context);
    }

    @Override
    public String doWork() {
        setTitleText(getString(R.string.clean_cpu_cool));
        // With a null receiver this returns the last battery broadcast without registering
        // anything.
        Intent battery = registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        // The extra is in tenths of a degree. For example, 312 gives 31.2 °C. A missing broadcast
        // or extra gives 0.
        float celsius = battery == null ? 0f : battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10f;
        return getString(R.string.clean_cpu_cool_result, celsius, stopBackgroundApps(this));
    }

    @Override
    public String getScene() {
        return FinishActivity.SCENE_CPU;
    }
}
