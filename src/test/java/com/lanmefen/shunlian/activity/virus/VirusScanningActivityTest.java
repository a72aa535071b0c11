package com.lanmefen.shunlian.activity.virus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.finish.FinishActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.concurrent.TimeUnit;

import app.util.RxRule;
import common.app.core.utils.settings.store.AdSwitchHelper;

@RunWith(RobolectricTestRunner.class)
public class VirusScanningActivityTest {
    /**
     * rx.clock is advanced by hand below to get past the killing page's two-second wait.
     */
    @Rule
    public final RxRule rx = new RxRule();
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the scan over 12 stored files; the test then runs its ticks by hand. */
    private VirusScanningActivity scan() throws Exception {
        // Twelve files make the list longer than the ten entries the title cycles through.
        for (int i = 0; i < 12; i++) {
            new File(Environment.getExternalStorageDirectory(), "file" + i + ".txt").createNewFile();
        }
        VirusScanningActivity.start(app);
        // The timer is stopped right after onCreate: a slow machine would otherwise tick far on its own.
        ActivityController<VirusScanningActivity> controller = Robolectric.buildActivity(VirusScanningActivity.class, shadowOf(app).getNextStartedActivity()).create();
        controller.get().scanTimer.cancel();
        VirusScanningActivity activity = controller.start().postCreate(null).resume().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Relies on each run of the updater raising the progress. Otherwise this loop never ends.
     */
    private static void tickUntil(VirusScanningActivity activity, int progress) {
        while (activity.virusProgress.getProgress() < progress) {
            activity.progressUpdater.run();
        }
    }

    private String nextStarted() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void scansTheStoredFilesThenOpensTheKillPage() throws Exception {
        VirusScanningActivity scanning = scan();
        assertEquals(12, scanning.virusList.size());
        tickUntil(scanning, 50);
        // At progress 50 the title shows entry (50 - 1) % 10 = 9.
        assertEquals(app.getString(R.string.virus_scan_file, scanning.virusList.get(49 % 10)), scanning.virusTitle.getText().toString());
        // Back during the scan asks for confirmation instead of leaving. Dismissing the dialog
        // lets the scan go on.
        scanning.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        tickUntil(scanning, 100);
        // One more tick after reaching 100 is what moves on to the next page.
        scanning.progressUpdater.run();
        assertEquals(VirusKillingActivity.class.getName(), nextStarted());
        // Handing over to the killing page leaves the scan page open.
        assertFalse(scanning.isFinishing());

        VirusKillingActivity killing = Robolectric.buildActivity(VirusKillingActivity.class).setup().get();
        rx.clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertTrue(killing.isFinishing());
        assertEquals(FinishActivity.class.getName(), nextStarted());
    }

    @Test
    public void withTheVirusSwitchOffGoesStraightToTheFinishPage() throws Exception {
        // commit() writes synchronously, so the switch is off before the scan page reads it.
        AdSwitchHelper.prefs(app).edit().putBoolean(AdSwitchHelper.KEY_VIRUS, false).commit();
        VirusScanningActivity scanning = scan();
        tickUntil(scanning, 100);
        scanning.progressUpdater.run();
        assertEquals(FinishActivity.class.getName(), nextStarted());
        // On this path the scan page closes itself.
        assertTrue(scanning.isFinishing());
    }
}
