package com.lanmefen.shunlian.activity.video;

import static com.lanmefen.shunlian.CleanerTestSupport.waitFor;
import static com.lanmefen.shunlian.CleanerTestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.finish.FinishAnimationActivity;

import app.StringDecoder;
import app.clean.scan.FileSizeFormatter;
import app.finish.PreferenceUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class VideoCleanTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the scan page as the app does and waits for its result; returns the started clean page. */
    private Intent scanAndClean(Class<? extends TikTokActivity> page, Intent start, File emptyFolder) throws Exception {
        // Checks that start() aimed its intent at the expected page before the page is built from
        // it.
        assertEquals(page.getName(), start.getComponent().getClassName());
        TikTokActivity scan = Robolectric.buildActivity(page, start).setup().get();
        // The scan runs off the main thread, so the test polls until the clean button turns
        // enabled.
        waitFor(() -> scan.cleanButton.isEnabled());
        // the hidden group patterns match no file: only the empty folder counts (group 1)
        String size = FileSizeFormatter.formatSize(emptyFolder.length());
        assertEquals(size, scan.foundSize.getText().toString());
        assertEquals(size, scan.groupSizes[0].getText().toString());
        scan.cleanButton.performClick();
        // Cleaning closes the scan page and starts the animation page in one step.
        assertTrue(scan.isFinishing());
        return shadowOf(scan).getNextStartedActivity();
    }

    @Test
    public void tiktokCacheIsFoundCleanedAndEndsOnFinishPage() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // The scan finds the empty folder and deletes it. The mp4 under cache is expected to
        // survive.
        File empty = new File(root, "aweme/empty");
        empty.mkdirs();
        File video = write(new File(root, "aweme/cache/v.mp4"), 100);

        TikTokActivity.start(app);
        Intent next = scanAndClean(TikTokActivity.class, shadowOf(app).getNextStartedActivity(), empty);
        assertEquals(TikTokAnimationActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<TikTokAnimationActivity> page = Robolectric.buildActivity(TikTokAnimationActivity.class, next).setup();
        TikTokAnimationActivity anim = page.get();
        page.pause().stop().restart().resume(); // the user leaves and comes back: the countdown runs again
        // The countdown starts the finish page after a delay, so the test polls for it.
        waitFor(() -> shadowOf(anim).peekNextStartedActivity() != null);
        assertEquals(FinishAnimationActivity.class.getName(), shadowOf(anim).getNextStartedActivity().getComponent().getClassName());
        assertFalse(empty.exists());
        assertTrue(video.exists());
        assertTrue(anim.isFinishing());
    }

    @Test
    public void waterMelonCleanDeletesWhatResidueScannerFound() throws Exception {
        File empty = new File(Environment.getExternalStorageDirectory(), "video/empty");
        empty.mkdirs();

        WaterMelonVideoActivity.start(app);
        Intent next = scanAndClean(WaterMelonVideoActivity.class, shadowOf(app).getNextStartedActivity(), empty);
        assertEquals(WaterMelonAnimationActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<WaterMelonAnimationActivity> anim = Robolectric.buildActivity(WaterMelonAnimationActivity.class, next).setup();
        // The deletion is awaited before the page is left. It does not depend on the restarted
        // countdown.
        waitFor(() -> !empty.exists());
        anim.pause().stop().restart().resume(); // the user leaves and comes back: the countdown runs again
        waitFor(() -> shadowOf(anim.get()).peekNextStartedActivity() != null);
        assertEquals(FinishAnimationActivity.class.getName(), shadowOf(anim.get()).getNextStartedActivity().getComponent().getClassName());
        assertTrue(anim.get().isFinishing());
    }

    @Test
    public void tiktokFinishShowsCleanedSizeAndShares() {
        // 40960 bytes is 40 × 1024, the cleaned size the finish page reads back.
        PreferenceUtils.put(app, StringDecoder.decode(""), 40960L);
        TikTokFinishActivity finish = Robolectric.buildActivity(TikTokFinishActivity.class).setup().get();
        assertEquals(FileSizeFormatter.formatSize(40960L).replace("", " "), finish.bigTitle.getText().toString());

        finish.findViewById(R.id.share_button).performClick();
        // Share goes through a system chooser.
        assertEquals(Intent.ACTION_CHOOSER, shadowOf(finish).getNextStartedActivity().getAction());
    }
}
