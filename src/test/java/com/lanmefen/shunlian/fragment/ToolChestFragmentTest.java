package com.lanmefen.shunlian.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.battery.BatteryOptimizationActivity;
import com.lanmefen.shunlian.activity.clean.CleanActivity;
import com.lanmefen.shunlian.activity.cool.CPUCoolActivity;
import com.lanmefen.shunlian.activity.manager.AppManagerActivity;
import com.lanmefen.shunlian.activity.notification.NotificationActivity;
import com.lanmefen.shunlian.activity.picture.PictureScanningActivity;
import com.lanmefen.shunlian.activity.video.KSActivity;
import com.lanmefen.shunlian.activity.video.TikTokActivity;
import com.lanmefen.shunlian.activity.video.WaterMelonVideoActivity;
import com.lanmefen.shunlian.activity.virus.VirusScanningActivity;
import com.lanmefen.shunlian.activity.zh.WXScanActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class ToolChestFragmentTest {

    @Test
    @Config(qualifiers = "h2000dp")
    public void showsSectionsAndEveryTileOpensWhatItNames() {
        Application app = RuntimeEnvironment.getApplication();
        // the WeChat tile asks for the permission its code names (a hidden, empty name)
        shadowOf(app).grantPermissions("");
        // Maps each tile title to the activity it must open. A title missing from the map makes
        // screens.get return null, and the test fails with a NullPointerException.
        Map<String, Class<?>> screens = new HashMap<>();
        screens.put(app.getString(R.string.tool_tiktok), TikTokActivity.class);
        screens.put(app.getString(R.string.tool_watermelon), WaterMelonVideoActivity.class);
        screens.put(app.getString(R.string.tool_ks), KSActivity.class);
        screens.put(app.getString(R.string.tool_wechat), WXScanActivity.class);
        screens.put(app.getString(R.string.tool_deep_clean), CleanActivity.class);
        screens.put(app.getString(R.string.tool_notify), NotificationActivity.class);
        screens.put(app.getString(R.string.tool_shared_wifi), AppManagerActivity.class);
        screens.put(app.getString(R.string.tool_battery), BatteryOptimizationActivity.class);
        screens.put(app.getString(R.string.tool_phone_cool), CPUCoolActivity.class);
        screens.put(app.getString(R.string.tool_virus), VirusScanningActivity.class);
        screens.put(app.getString(R.string.tool_picture), PictureScanningActivity.class);

        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        ToolChestFragment fragment = new ToolChestFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Lets the adapter data and the layout settle before the children are read.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = fragment.toolList;
        // Three children means every section was laid out.
        assertEquals(3, list.getChildCount());
        int tiles = 0;
        for (int s = 0; s < list.getChildCount(); s++) {
            ViewGroup section = list.getChildAt(s).findViewById(R.id.tool_section_tiles);
            for (int t = 0; t < section.getChildCount(); t++) {
                View tile = section.getChildAt(t);
                String title = ((TextView) tile.findViewById(R.id.tool_title)).getText().toString();
                tile.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // The title is the failure message, so a mismatch names the tile.
                assertEquals(title, screens.get(title).getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
                tiles++;
            }
        }
        // the built tiles plus the three fixed ones of section 1002
        assertEquals(fragment.toolChests.get(0).tools.size() + fragment.toolChests.get(1).tools.size() + 3, tiles);
    }
}
