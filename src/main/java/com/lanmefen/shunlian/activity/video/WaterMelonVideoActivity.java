package com.lanmefen.shunlian.activity.video;

import android.content.Context;
import android.content.Intent;

import com.lanmefen.shunlian.R;

import app.clean.scan.ResidueScanner;

/**
 * The WaterMelon video cleaner: scans with ResidueScanner (event 1018); clean opens
 * WaterMelonAnimationActivity.
 */
public class WaterMelonVideoActivity extends TikTokActivity {

    /**
     * Hides TikTokActivity.start, so calling start on this class opens this screen.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, WaterMelonVideoActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    @Override
    public int getTitleRes() {
        return R.string.watermelon_clean;
    }

    @Override
    public int getEventType() {
        // The inherited onFileFound shows only events of this type, so TikTok scan events are
        // ignored here.
        return 1018;
    }

    @Override
    public Class<?> getCleanActivity() {
        return WaterMelonAnimationActivity.class;
    }

    @Override
    public void startScan() {
        // Shares showResult, so ResidueScanner must report the total first, then three group
        // sizes.
        ResidueScanner.startScan(this::showResult);
    }
}
