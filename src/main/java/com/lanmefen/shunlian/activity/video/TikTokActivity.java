package com.lanmefen.shunlian.activity.video;

import android.content.Context;
import android.content.Intent;
import android.widget.Button;
import android.widget.TextView;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.base.BaseActivity;

import app.clean.scan.CacheScanner;
import app.clean.scan.FileSizeFormatter;
import app.finish.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.io.File;

/**
 * Scans the TikTok cache with CacheScanner: the size found so far (event 1010), then the size of
 * each group. Clean opens TikTokAnimationActivity, which deletes the groups.
 */
public class TikTokActivity extends BaseActivity {
    public TextView foundSize;
    public TextView[] groupSizes;
    public Button cleanButton;

    public static void start(Context context) {
        // FLAG_ACTIVITY_NEW_TASK lets this be called from a context that is not an activity, such
        // as the application or a service.
        context.startActivity(new Intent(context, TikTokActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void launch(Context context) {
        start(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_video_scan;
    }

    public int getTitleRes() {
        return R.string.tiktok_clean;
    }

    public int getEventType() {
        return 1010;
    }

    public Class<?> getCleanActivity() {
        return TikTokAnimationActivity.class;
    }

    public void startScan() {
        // showResult posts its work to the main thread, so the scanner may call it back from any
        // thread.
        CacheScanner.startScan(this::showResult);
    }

    @Override
    public void initViews() {
        initToolbar();
        setTitleText(getString(getTitleRes()));
        foundSize = findViewById(R.id.video_found_size);
        // The order of these three views matches sizes[1] to sizes[3] in showResult.
        groupSizes = new TextView[]{findViewById(R.id.video_first_group), findViewById(R.id.video_second_group), findViewById(R.id.video_third_group)};
        cleanButton = findViewById(R.id.video_clean_button);
        cleanButton.setOnClickListener(v -> {
            startActivity(new Intent(this, getCleanActivity()));
            // Finishing here means back from the clean screen does not return to this scan screen.
            finish();
        });
        // Registered before the scan starts, so size events sent early in the scan are not missed.
        EventBus.getDefault().register(this);
        startScan();
    }

    /** sizes: total, then groups 1-3. */
    public void showResult(long... sizes) {
        runOnUiThread(() -> {
            foundSize.setText(FileSizeFormatter.formatSize(sizes[0]));
            // Reads sizes[1] up to sizes[groupSizes.length]; a callback with fewer than four
            // values throws ArrayIndexOutOfBoundsException.
            for (int i = 0; i < groupSizes.length; i++) {
                groupSizes[i].setText(FileSizeFormatter.formatSize(sizes[i + 1]));
            }
            cleanButton.setEnabled(true);
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFileFound(EventMessage<File, Long> message) {
        // Only events of this screen's type count, so a subclass with another type ignores these.
        if (message.getType() == getEventType()) {
            // second is the size found so far, so the label grows during the scan until showResult
            // writes the final total.
            foundSize.setText(FileSizeFormatter.formatSize(message.getData().second));
        }
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
