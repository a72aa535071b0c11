package com.lanmefen.shunlian.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lanmefen.shunlian.fragment.QQCleanFragment;
import com.lanmefen.shunlian.fragment.WXCleanFragment;

/**
 * The age tabs of an IM clean page: each lists the files of type pageArg in its age range, with
 * WXCleanFragment (cleanType 0) or QQCleanFragment.
 */
public class IMPagerAdapter extends FragmentPagerAdapter {
    public final int tabCount;
    public final int cleanType;
    public final String pageArg;

    public IMPagerAdapter(FragmentManager fm, int tabCount, int cleanType, String pageArg) {
        // Only the visible tab is resumed; the others stay at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabCount = tabCount;
        this.cleanType = cleanType;
        this.pageArg = pageArg;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // The tab position is passed as the age range, so tab order follows range order.
        return cleanType == 0 ? new WXCleanFragment(pageArg, position) : new QQCleanFragment(pageArg, position);
    }

    @Override
    public int getCount() {
        return tabCount;
    }
}
