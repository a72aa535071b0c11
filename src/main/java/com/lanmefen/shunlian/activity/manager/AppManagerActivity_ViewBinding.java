package com.lanmefen.shunlian.activity.manager;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hp.adapter.view.R;

import app.StringDecoder;

public class AppManagerActivity_ViewBinding implements Unbinder {
    private AppManagerActivity target;

    @UiThread
    public AppManagerActivity_ViewBinding(AppManagerActivity target, View source) {
        this.target = target;
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, StringDecoder.decode(""), TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, StringDecoder.decode(""), ViewPager.class);
        target.mPermissionLayout = Utils.findRequiredViewAsType(source, R.id.permission_layout, StringDecoder.decode(""), LinearLayout.class);
        target.mListLayout = Utils.findRequiredViewAsType(source, R.id.list_layout, StringDecoder.decode(""), RelativeLayout.class);
        target.adsLayout = Utils.findRequiredViewAsType(source, 2131296560, StringDecoder.decode(""), RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, 2131296637, StringDecoder.decode(""));
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickPermission();
            }
        });
    }
    
    @Override
    public void unbind() {
        AppManagerActivity target = this.target;
        this.target = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.mPermissionLayout = null;
        target.mListLayout = null;
        target.adsLayout = null;
    }
}
