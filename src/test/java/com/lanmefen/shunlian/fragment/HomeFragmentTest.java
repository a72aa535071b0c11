package com.lanmefen.shunlian.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.util.Pair;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.battery.BatteryOptimizationActivity;
import com.lanmefen.shunlian.activity.clean.MemoryCleanActivity;
import com.lanmefen.shunlian.activity.cool.CPUCoolActivity;
import com.lanmefen.shunlian.activity.virus.VirusScanningActivity;
import com.lanmefen.shunlian.activity.wifi.WifiSpeedStateResultActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import app.download.TestType;
import app.download.TransferStats;
import app.finish.event.EventMessage;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private ActivityController<AppCompatActivity> controller;
    private AppCompatActivity activity;
    private HomeFragment fragment;

    @Before
    public void setUp() {
        // setup() takes the activity through create, start and resume, so the fragment added below
        // also reaches the resumed state.
        controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
        activity = controller.get();
        fragment = new HomeFragment();
        // commitNow adds the fragment synchronously, so its view exists before any test reads it.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    @After
    public void tearDown() {
        controller.destroy();
        // Removes any scheduler handler a test installed, such as the TestScheduler in the
        // stop-dialog test, so it does not carry into later tests in the same JVM.
        RxJavaPlugins.reset();
    }

    /** Waits for the speed test running in the background to end in a dialog on the page. */
    public static DialogFragment waitForDialog(FragmentActivity activity) throws InterruptedException {
        // The speed test runs off the main thread, so this polls up to 200 rounds with a 50 ms
        // sleep, about 10 seconds in all. Each round first drains the main looper so results
        // posted back to it are handled.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) return (DialogFragment) f;
            }
            Thread.sleep(50);
        }
        // fail throws an AssertionError, so the return never runs, but Java needs one on this
        // path.
        fail("no dialog");
        return null;
    }

    /**
     * Depth-first search for the first TextView whose text equals the given string. It clicks that
     * view and returns performClick's result, and returns false when nothing matches.
     * contentEquals compares against any CharSequence, so styled text matches too.
     */
    static boolean clickText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view.performClick();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (clickText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /**
     * Drains the main looper after the click so the next assertion sees any started activity,
     * toast or dialog.
     */
    private void click(int id) {
        fragment.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) fragment.getView().findViewById(id)).getText().toString();
    }

    @Test
    public void testNowRunsTheSpeedTestWhichEndsInTheErrorDialogOffline() throws Exception {
        // Clicked without idling so the label and the testing flag are checked right after the
        // click.
        fragment.getView().findViewById(R.id.test_now_button).performClick();
        assertEquals(activity.getString(R.string.stop_test), text(R.id.test_now_button));
        assertTrue(fragment.testing);

        // no server can be reached (the URLs are hidden strings): the test reports 8004
        waitForDialog(activity);
        assertFalse(fragment.testing);
        assertEquals(activity.getString(R.string.test_now), text(R.id.test_now_button));
    }

    @Test
    public void pageShowsWhatTheEventsCarryAndUploadDoneOpensTheResult() {
        TransferStats stats = new TransferStats();
        // 3 * 1024 * 1024 = 3,145,728 bytes, which the page is expected to show as "3".
        stats.setDownloadBytes(new BigDecimal(3 * 1024 * 1024));
        stats.setUploadBytes(new BigDecimal(2048));
        // Each assertion follows its post with no looper idle, so delivery is expected to finish
        // before post returns.
        EventBus.getDefault().post(new EventMessage<>(8001, new Pair<>(1, 23.5f)));
        assertEquals("23.5", text(R.id.ping_value));
        EventBus.getDefault().post(new EventMessage<>(8002, new Pair<>(TestType.DOWNLOAD.getId(), stats)));
        assertEquals(stats.getDownloadBytesText(), text(R.id.download_speed_value));
        assertEquals("3", text(R.id.txt_num_net_text));
        // 512 * 1024 = 524,288, half of 1 MB/s, and the expected dial value for it is 0.
        assertEquals(0, fragment.toSpeedometerValue(512 * 1024)); // below 1 MB/s the dial stays near its start

        // The upload event opens the result page, and the upload speed extra carries the 2048
        // upload bytes as a double.
        EventBus.getDefault().post(new EventMessage<>(8003, new Pair<>(TestType.UPLOAD.getId(), stats)));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WifiSpeedStateResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(2048d, next.getDoubleExtra(WifiSpeedStateResultActivity.EXTRA_UPLOAD_SPEED, 0), 0);
    }

    @Test
    public void yesInTheStopDialogStopsTheRunningTest() throws Exception {
        // The io scheduler becomes a TestScheduler that is never advanced, so the speed test never
        // finishes by itself and stays in progress until it is stopped.
        RxJavaPlugins.setIoSchedulerHandler(s -> new TestScheduler());
        click(R.id.test_now_button);
        assertTrue(fragment.testing);
        // A second click while a test is running asks for confirmation through a dialog instead of
        // stopping at once.
        click(R.id.test_now_button);
        DialogFragment dialog = waitForDialog(activity);
        assertTrue(clickText(dialog.getDialog().getWindow().getDecorView(), activity.getString(R.string.yes)));
        // Lets the dismissal and the stop run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(fragment.testing);
        assertTrue(fragment.disposable.isDisposed());
        assertEquals(activity.getString(R.string.test_now), text(R.id.test_now_button));
    }

    @Test
    public void eachTileOpensItsScreenOrSaysTheNetworkIsDown() {
        // The two arrays are parallel, and entry i of each must stay in step. The tile ids do not
        // hint at the screens they open, so go by the arrays.
        int[] ids = {R.id.daily_booster, R.id.wifi_share, R.id.virus_killer, R.id.network_manager};
        Class<?>[] screens = {MemoryCleanActivity.class, CPUCoolActivity.class, VirusScanningActivity.class, BatteryOptimizationActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(ids[i]);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // the connectivity service name is a hidden string, so the network counts as down
        click(R.id.network_booster);
        click(R.id.security_check);
        // Each of the two clicks shows one toast and starts no activity.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }
}
