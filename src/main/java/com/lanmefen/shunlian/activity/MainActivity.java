package com.lanmefen.shunlian.activity;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.fragment.HomeFragment;
import com.lanmefen.shunlian.fragment.PermissionFragment;
import com.lanmefen.shunlian.fragment.ToolChestFragment;

import app.navigation.DrawerController;
import app.navigation.DrawerNavigationListener;
import app.navigation.MenuCallback;
import app.navigation.MenuItemHandler;
import app.navigation.MenuPopulator;
import app.navigation.MenuSection;

/**
 * The main screen: a toolbar, the drawer menu and the app's pages.
 */
public class MainActivity extends AppCompatActivity implements DrawerNavigationListener, MenuCallback {
    public DrawerController drawerController;
    public DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        drawerController = new DrawerController(this, toolbar);
        drawerController.setup();
        // The populator fills the drawer menu; this screen keeps no reference to it.
        new MenuPopulator(this, (NavigationView) findViewById(R.id.nav_view));
        BottomNavigationView pages = findViewById(R.id.main_pages);
        // showPage returns true, so the tapped item is shown as selected.
        pages.setOnItemSelectedListener(item -> showPage(item.getItemId()));
        // After recreation the fragment manager restores the current page, so replacing it here
        // would reset the page.
        if (savedInstanceState == null) {
            showPage(R.id.page_home);
        }
    }

    public boolean showPage(int pageId) {
        // Replaces rather than adds, so only one page is ever in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.main_container, createPage(pageId)).commit();
        return true;
    }

    /**
     * Unknown ids fall back to the home page.
     */
    public Fragment createPage(int pageId) {
        if (pageId == R.id.page_tools) {
            return new ToolChestFragment();
        } else if (pageId == R.id.page_permission) {
            return new PermissionFragment();
        }
        return new HomeFragment();
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Each section's handler decides what the item does and whether the drawer closes.
        MenuItemHandler handler = MenuSection.handlerFor(item);
        handler.onMenuItemSelected(this, item, this);
        if (handler.shouldCloseDrawer()) {
            drawerLayout.closeDrawer(Gravity.START);
        }
        return true;
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Passed on because the drawer controller keeps its own state in sync with the
        // configuration.
        drawerController.onConfigurationChanged(newConfig);
    }
}
