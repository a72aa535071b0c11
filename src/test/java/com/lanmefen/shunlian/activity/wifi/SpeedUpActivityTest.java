package com.lanmefen.shunlian.activity.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lanmefen.shunlian.activity.finish.FinishActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class SpeedUpActivityTest {

    @After
    public void tearDown() {
        // Resetting keeps the replaced computation scheduler from leaking into later tests.
        RxJavaPlugins.reset();
    }

    @Test
    public void backAsksFirstAndTheStagesEndOnTheFinishPage() {
        TestScheduler time = new TestScheduler();
        // Installed before the activity is built, so its timers are created on the test scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(s -> time);
        SpeedUpActivity activity = Robolectric.buildActivity(SpeedUpActivity.class).setup().get();

        // The confirmation dialog does not stop the stages, which keep running underneath.
        activity.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Three stages of two seconds each. Idling lets each stage's main-thread step run.
        for (int stage = 0; stage < 3; stage++) {
            time.advanceTimeBy(2, TimeUnit.SECONDS);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(FinishActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
