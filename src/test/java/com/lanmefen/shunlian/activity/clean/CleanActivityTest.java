package com.lanmefen.shunlian.activity.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.finish.FinishActivity;
import com.lanmefen.shunlian.activity.finish.FinishAnimationActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.StringDecoder;
import app.clean.scan.FileSizeFormatter;
import app.clean.scan.RubbishCleaner;
import app.finish.PreferenceUtils;
import app.util.RxRule;
import support.app.core.adapter.RubbishAdapter;

@RunWith(RobolectricTestRunner.class)
public class CleanActivityTest {
    @Rule
    public final RxRule rx = new RxRule();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Writes size zero bytes under external storage, making the parent folders first.
     */
    static File junk(String path, int size) throws Exception {
        File file = new File(Environment.getExternalStorageDirectory(), path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        return file;
    }

    /** Waits for the tasks queued on the worker thread, then runs what they posted to the main thread. */
    static void drainWorker() throws InterruptedException {
        // Completes when the worker reaches this task; the 10-second wait fails the test instead
        // of hanging it.
        CountDownLatch done = new CountDownLatch(1);
        RubbishCleaner.execute(done::countDown);
        assertTrue(done.await(10, TimeUnit.SECONDS));
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent next(Class<?> expected) {
        // Takes from the application's queue in order, so each call checks the next start only.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void scansCleansSelectedJunkAndEndsOnFinishPage() throws Exception {
        File apk = junk("Download/old.apk", 1500);
        File log = junk("logs/app.log", 2500);
        File photo = junk("Pictures/photo.jpg", 4000);

        CleanActivity.launch(app);
        CleanActivity clean = Robolectric.buildActivity(CleanActivity.class, next(CleanActivity.class)).setup().get();
        drainWorker();
        // The total is 4000 bytes, the installer's 1500 plus the log's 2500; the photo is not
        // counted. The formatted size splits into a value part and a unit part.
        String[] shown = FileSizeFormatter.formatSize(4000).split(StringDecoder.decode(""));
        assertEquals(shown[0], clean.valueText.getText().toString());
        assertEquals(shown[1], clean.unitText.getText().toString());

        // untick the log group (header row is 0): the total drops to the installer alone
        ((RubbishAdapter.Holder) clean.mRecyclerView.findViewHolderForAdapterPosition(3)).check.performClick();
        // 1500 remains: 4000 minus the unticked log's 2500.
        assertEquals(FileSizeFormatter.formatSize(1500).split(StringDecoder.decode(""))[0], clean.valueText.getText().toString());

        clean.findViewById(R.id.btn_clean_execute).performClick();
        drainWorker();
        // Only the still-ticked installer is deleted; the log was unticked and the photo was never
        // counted.
        assertFalse(apk.exists());
        assertTrue(log.exists() && photo.exists());
        assertTrue(clean.isFinishing());

        CleanAnimationActivity anim = Robolectric.buildActivity(CleanAnimationActivity.class, next(CleanAnimationActivity.class)).setup().get();
        anim.cleanAnimation.playAnimation(); // Robolectric stops Lottie's endless loop after one repeat
        // Back during the animation shows a dialog and keeps the screen open.
        anim.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(anim.isFinishing());
        ShadowDialog.getLatestDialog().dismiss();
        // Ten seconds of the test clock end the animation even after the dialog is dismissed.
        rx.clock.advanceTimeBy(10, TimeUnit.SECONDS);
        assertTrue(anim.isFinishing());

        // Only set up: it starts the finish page on its own once 3 seconds of looper time have
        // passed.
        Robolectric.buildActivity(FinishAnimationActivity.class, next(FinishAnimationActivity.class)).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        FinishActivity finish = Robolectric.buildActivity(FinishActivity.class, next(FinishActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, finish.adapter.getItemCount());
        // the tiles' feature names are hidden strings that match no route, so a tap only closes the page
        finish.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertTrue(finish.isFinishing());
        // Null: the tap started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void cleanAnimationLeftAndResumedStillEndsOnFinishPage() {
        // The one-second advance leaves the animation's timer mid-run before the screen goes to
        // the background.
        ActivityController<CleanAnimationActivity> anim = Robolectric.buildActivity(CleanAnimationActivity.class).setup();
        rx.clock.advanceTimeBy(1, TimeUnit.SECONDS);
        // A full trip to the background and back must keep the pending end of the animation.
        anim.pause().stop().restart().resume();
        rx.clock.advanceTimeBy(10, TimeUnit.SECONDS);
        assertTrue(anim.get().isFinishing());
        next(FinishAnimationActivity.class);
    }

    @Test
    public void launchWithin30MinutesOfACleanOpensTheFinishPage() {
        // Stores the current time under the StringDecoder key, so this launch goes straight to the
        // finish page instead of scanning.
        PreferenceUtils.put(app, StringDecoder.decode(""), System.currentTimeMillis());
        CleanActivity.launch(app);
        next(FinishActivity.class);
    }
}
