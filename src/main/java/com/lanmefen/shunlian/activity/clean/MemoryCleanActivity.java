package com.lanmefen.shunlian.activity.clean;

import android.content.Context;
import android.content.Intent;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.finish.FinishActivity;

/** Memory boost: stops the other apps' background processes. */
public class MemoryCleanActivity extends BoostActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, MemoryCleanActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launch(Context context) {
        // Same as start.
        start(context);
    }

    @Override
    public String doWork() {
        setTitleText(getString(R.string.clean_memory_boost));
        // The stop count is formatted into the result text.
        return getString(R.string.clean_memory_boost_result, stopBackgroundApps(this));
    }

    @Override
    public String getScene() {
        return FinishActivity.SCENE_MEMORY;
    }
}
