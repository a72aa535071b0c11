package com.lanmefen.shunlian.activity.picture;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.base.BaseActivity;
import com.lanmefen.shunlian.base.PictureCleanFragment;

import app.clean.scan.RubbishCleaner;
import app.wifi.tools.data.CleanDataManager;

/**
 * Scans the pictures with CleanDataManager, then shows them in two PictureCleanFragment tabs:
 * gallery and screenshots, cache and downloads.
 */
public class PictureScanningActivity extends BaseActivity {
    /**
     * The order sets each tab's position, which is passed to its fragment.
     */
    public static final int[] TABS = {R.string.picture_tab_photos, R.string.picture_tab_cache};

    public static void start(Context context) {
        Intent intent = new Intent(context, PictureScanningActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_im_clean;
    }

    @Override
    public void initViews() {
        initToolbar();
        setTitleText(getString(R.string.picture_clean));
        showLoading();
        // The scan runs off the main thread; the tabs are built back on it, since views may only
        // be touched there.
        RubbishCleaner.execute(() -> {
            CleanDataManager.getInstance().scan();
            runOnUiThread(this::showTabs);
        });
    }

    public void showTabs() {
        hideLoading();
        ViewPager viewPager = findViewById(R.id.im_view_pager);
        // Only the visible tab's fragment reaches the resumed state.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                // A new fragment is created for each position; the pager keeps any it already
                // holds.
                return PictureCleanFragment.newInstance(getString(TABS[position]), position);
            }

            @Override
            public int getCount() {
                return TABS.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(TABS[position]);
            }
        });
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }
}
