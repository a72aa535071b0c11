package com.lanmefen.shunlian.activity.cool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.finish.FinishActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

import app.util.RxRule;

@RunWith(RobolectricTestRunner.class)
public class CPUCoolActivityTest {
    @Rule
    public final RxRule rx = new RxRule();

    @Test
    public void showsTheBatteryTemperatureAndEndsOnFinishPage() {
        Application app = RuntimeEnvironment.getApplication();
        // Sticky, so a receiver registered later still receives it; the temperature is in tenths
        // of a degree, so 415 reads 41.5.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_TEMPERATURE, 415));

        CPUCoolActivity.launch(app);
        CPUCoolActivity cool = Robolectric.buildActivity(CPUCoolActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        String text = ((TextView) cool.findViewById(R.id.boost_text)).getText().toString();
        // The text is the failure message, so a mismatch prints what was shown.
        assertTrue(text, text.contains("41.5"));

        // Two seconds of the test clock finish the screen and start the finish page.
        rx.clock.advanceTimeBy(2, TimeUnit.SECONDS);
        assertTrue(cool.isFinishing());
        assertEquals(FinishActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
