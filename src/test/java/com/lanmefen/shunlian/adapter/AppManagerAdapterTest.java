package com.lanmefen.shunlian.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.lanmefen.shunlian.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.finish.event.EventMessage;

@RunWith(RobolectricTestRunner.class)
public class AppManagerAdapterTest {

    /** AppManagerActivity itself cannot open here (its hidden service names give null services), so its pager is hosted as it sets it up. */
    @Test
    public void pagesListInstalledAppsAndFilterByTypedText() {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        for (String name : new String[]{"com.example.game", "com.example.mail"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            shadowOf(activity.getPackageManager()).installPackage(info);
        }
        ViewPager pager = new ViewPager(activity);
        // The pager needs a view id so its fragment pages have a container to attach to.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        pager.setAdapter(new AppManagerAdapter(activity.getSupportFragmentManager(), activity));
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = pager.getChildAt(0).findViewById(R.id.app_list);
        assertEquals(3, list.getAdapter().getItemCount()); // with the app itself

        // Event 1009 carries (page, text). Filtering page 0 by "gam" leaves one row, the game
        // package.
        EventBus.getDefault().post(new EventMessage<>(1009, new Pair<Object, Object>(0, "gam")));
        assertEquals(1, list.getAdapter().getItemCount());
        EventBus.getDefault().post(new EventMessage<>(1009, new Pair<Object, Object>(1, "")));
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
