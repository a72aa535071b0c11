package com.lanmefen.shunlian.activity.video;

import android.content.Context;
import android.content.Intent;

import com.lanmefen.shunlian.R;

/**
 * The Kuaishou cache cleaner: the TikTok scan with CacheScanner.
 */
public class KSActivity extends TikTokActivity {

    /**
     * NEW_TASK lets callers pass any context, not only an activity.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, KSActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void launch(Context context) {
        start(context);
    }

    @Override
    public int getTitleRes() {
        return R.string.ks_clean;
    }
}
