package com.lanmefen.shunlian.activity.wifi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;


import com.lanmefen.shunlian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.finish.IntentHelper;

@RunWith(RobolectricTestRunner.class)
public class WifiSpeedStateResultActivityTest {

    @Test
    public void showsLevelColourAndIndexFromTheExtrasAndSpeedUpOpensSpeedUp() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WifiSpeedStateResultActivity.class);
        // the three extra keys are the same hidden string, so one value stands for ping and speeds
        IntentHelper.putDouble(intent, WifiSpeedStateResultActivity.EXTRA_PING, 1.5 * 1024 * 1024);
        WifiSpeedStateResultActivity activity = Robolectric.buildActivity(WifiSpeedStateResultActivity.class, intent).setup().get();

        assertEquals(activity.getString(R.string.net_state_bad), activity.wifiSpeedResultContent.getText().toString());
        // The colour is compared as an ARGB int, so the FF alpha must be included.
        assertEquals(0xFFFF5B5B, activity.wifiSpeedResultContent.getCurrentTextColor());
        assertEquals(2, activity.pbVideoSpeedResult.curIndex);
        assertEquals(activity.getString(R.string.net_download_speed, "1.5"), activity.networkSSIDView.getText().toString());

        activity.btnVideoDelaySpeedUp.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(SpeedUpActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Going on to the speed-up page closes this one.
        assertTrue(activity.isFinishing());
    }
}
