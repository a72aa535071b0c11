package com.lanmefen.shunlian.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.Menu;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.fragment.HomeFragment;
import com.lanmefen.shunlian.fragment.ToolChestFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void splashOpensMainWithItsDrawerMenuAndPages() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Main was started during setup itself, with no idling; this intent is reused below to
        // build Main.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Splash finishes once it has started Main.
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs pending main-thread work, such as fragment commits, before the container is
        // inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof HomeFragment);
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // false opens the drawer without animation, so the open state holds after one idle.
        drawer.openDrawer(Gravity.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // Five items, settings first and privacy last, the same five that DrawerPagesTest taps.
        assertEquals(5, menu.size());
        assertEquals(main.getString(R.string.menu_settings), menu.getItem(0).getTitle().toString());
        assertEquals(main.getString(R.string.menu_privacy), menu.getItem(4).getTitle().toString());

        ((BottomNavigationView) main.findViewById(R.id.main_pages)).setSelectedItemId(R.id.page_tools);
        // The container shows the tools fragment only after the looper runs the switch.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_container) instanceof ToolChestFragment);
    }
}
