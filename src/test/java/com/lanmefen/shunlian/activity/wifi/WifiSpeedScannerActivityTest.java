package com.lanmefen.shunlian.activity.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.core.util.Pair;

import com.lanmefen.shunlian.fragment.HomeFragmentTest;
import com.lanmefen.shunlian.service.SpeedTestService;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.math.BigDecimal;

import app.download.TestType;
import app.download.TransferStats;
import app.finish.event.EventMessage;

@RunWith(RobolectricTestRunner.class)
public class WifiSpeedScannerActivityTest {
    private ActivityController<WifiSpeedScannerActivity> controller;
    private WifiSpeedScannerActivity activity;

    @Before
    public void setUp() {
        // the application's keep-alive service has started first
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).clearStartedServices();
        controller = Robolectric.buildActivity(WifiSpeedScannerActivity.class).setup();
        activity = controller.get();
    }

    @After
    public void tearDown() {
        // The default EventBus is shared by every test, so each test's activity is destroyed
        // afterwards.
        controller.destroy();
    }

    @Test
    public void startsTheServiceWhoseOfflineTestEndsInTheRetryDialog() throws Exception {
        Intent service = shadowOf(activity).getNextStartedService();
        assertEquals(SpeedTestService.class.getName(), service.getComponent().getClassName());

        // Runs the started service in the test. With no network its speed test fails, and the
        // activity is expected to show the retry dialog.
        Robolectric.buildService(SpeedTestService.class, service).create().startCommand(0, 1);
        HomeFragmentTest.waitForDialog(activity);
    }

    @Test
    public void showsTheProgressAndOpensTheResultWhenTheUploadIsDone() {
        // Events are told apart by their number. Each pair has the shape the activity reads for
        // that number, and this progress pair is expected to put the bar at 50.
        EventBus.getDefault().post(new EventMessage<>(8001, new Pair<>(2, 20f)));
        assertEquals(50, activity.wifiScanProgress.getProgress());
        TransferStats stats = new TransferStats();
        stats.setDownloadSpeed(64f);
        EventBus.getDefault().post(new EventMessage<>(8002, new Pair<>(TestType.DOWNLOAD.getId(), stats)));
        assertEquals("64", activity.wifiScanText.getText().toString());

        // The upload event reuses the same stats object, now holding 4096 bytes. That value is
        // handed on as the upload-speed extra.
        stats.setUploadBytes(new BigDecimal(4096));
        EventBus.getDefault().post(new EventMessage<>(8003, new Pair<>(TestType.UPLOAD.getId(), stats)));
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WifiSpeedStateResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(4096d, next.getDoubleExtra(WifiSpeedStateResultActivity.EXTRA_UPLOAD_SPEED, 0), 0);
        // Opening the result finishes the scanner page.
        assertTrue(activity.isFinishing());
    }
}
