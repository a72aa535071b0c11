package com.lanmefen.shunlian.activity.zh;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.hp.adapter.view.R;

import app.StringDecoder;

public class IMCleanActivity_ViewBinding implements Unbinder {
    @UiThread
    public IMCleanActivity_ViewBinding(IMCleanActivity iMCleanActivity, View view) {
        iMCleanActivity.tabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, StringDecoder.decode(""), TabLayout.class);
        iMCleanActivity.viewPager = Utils.findRequiredViewAsType(view, 2131298119, StringDecoder.decode(""), ViewPager.class);
    }

    @Override
    public void unbind() {
    }
}
