package com.lanmefen.shunlian.activity.battery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class BatteryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void batteryBroadcastShowsValuesAndOptimizeOpensAppList() {
        BatteryOptimizationActivity activity = Robolectric.buildActivity(BatteryOptimizationActivity.class).setup().get();
        // The receiver's action and the extras' keys are the code's hidden strings.
        app.sendBroadcast(new Intent(StringDecoder.decode("")).putExtra(StringDecoder.decode(""), 350));
        // The receiver runs only when the main looper is idled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("100", activity.batteryNum.getText().toString());
        // The extra's 350 is displayed as 35, one tenth of it.
        assertEquals("35", activity.batteryTemperature.getText().toString());

        // Starts the app list and finishes this screen.
        activity.startOptimization();
        assertEquals(BatteryAppListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appListListsInstalledAppsAndUninstallsTheSelected() {
        PackageInfo game = new PackageInfo();
        game.packageName = "com.example.game";
        shadowOf(app.getPackageManager()).installPackage(game);
        // start only queues the intent; the activity is built from it below.
        BatteryAppListActivity.start(app);
        BatteryAppListActivity activity = Robolectric.buildActivity(BatteryAppListActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        // One row: the game installed above.
        assertEquals(1, activity.mRecyclerView.getAdapter().getItemCount());

        // the bound click actions (ButterKnife's static click debounce may be left shut by another test)
        activity.selectClick();
        // Uninstalls the app chosen by selectClick, sent as ACTION_DELETE with a package: URI.
        activity.uninstall();
        Intent uninstall = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals(Uri.parse("package:com.example.game"), uninstall.getData());
    }
}
