package com.lanmefen.shunlian.activity.clean;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.finish.FinishActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import app.util.RxRule;

@RunWith(RobolectricTestRunner.class)
public class MemoryCleanActivityTest {
    @Rule
    public final RxRule rx = new RxRule();

    @Test
    public void stopsTheOtherAppsAndEndsOnFinishPage() {
        Application app = RuntimeEnvironment.getApplication();
        ActivityManager manager = app.getSystemService(ActivityManager.class);
        String own = app.getPackageName();
        // Two processes, this app and one other; only the other may be stopped.
        shadowOf(manager).setProcesses(Arrays.asList(
                new RunningAppProcessInfo(own, 1, new String[]{own}),
                new RunningAppProcessInfo("com.example.game", 2, new String[]{"com.example.game"})));

        MemoryCleanActivity.start(app);
        Intent intent = shadowOf(app).getNextStartedActivity();
        MemoryCleanActivity boost = Robolectric.buildActivity(MemoryCleanActivity.class, intent).setup().get();
        // The shadow returns the last package passed to killBackgroundProcesses, so the game is
        // the last one stopped.
        assertEquals("com.example.game", shadowOf(manager).getBackgroundPackage());
        // The result text is formatted with 1, the one app stopped.
        assertEquals(app.getString(R.string.clean_memory_boost_result, 1),
                ((TextView) boost.findViewById(R.id.boost_text)).getText().toString());

        // Back shows a dialog and keeps the screen open.
        boost.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(boost.isFinishing());

        // Two seconds of the test clock finish the screen and start the finish page while the
        // dialog is still shown.
        rx.clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertTrue(boost.isFinishing());
        assertEquals(FinishActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
