package com.lanmefen.shunlian.activity.zh;

import android.content.Intent;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.adapter.IMPagerAdapter;
import com.lanmefen.shunlian.base.BaseActivity;

import app.StringDecoder;

public abstract class IMCleanActivity extends BaseActivity {
    public static final String EXTRA_PAGE_ARG = StringDecoder.decode("");

    @BindView(R.id.tab_layout)
    public TabLayout tabLayout;

    @BindView(2131298119)
    public ViewPager viewPager;
    public PagerAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return 2131492908;
    }

    public abstract int getCleanType();

    @Override
    public void initViews() {
        initToolbar();
        Intent intent = getIntent();
        if (intent != null) {
            setupTabs(intent);
        }
    }

    public final void setupTabs(Intent intent) {
        String pageArg = intent.getStringExtra(EXTRA_PAGE_ARG);
        this.tabLayout.addTab(this.tabLayout.newTab().setText(2131821041));
        this.tabLayout.addTab(this.tabLayout.newTab().setText(2131821040));
        this.tabLayout.addTab(this.tabLayout.newTab().setText(2131821298));
        this.tabLayout.addTab(this.tabLayout.newTab().setText(2131820658));

        IMPagerAdapter adapter = new IMPagerAdapter(getSupportFragmentManager(), this.tabLayout.getTabCount(), getCleanType(), pageArg);
        this.pagerAdapter = adapter;
        this.viewPager.setAdapter(adapter);
        this.viewPager.setOffscreenPageLimit(this.pagerAdapter.getCount() > 1 ? this.pagerAdapter.getCount() - 1 : 1);
        this.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(this.tabLayout));
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                IMCleanActivity.this.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }
        });
    }
}
