package com.library.view.baidu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import core.kit.data.ChannelType;

/**
 * One page view per channel, in list order.
 */
public class FAdsPagerAdapter extends PagerAdapter {
    private final List<View> views;

    public FAdsPagerAdapter(Context context, List<View> views, List<ChannelType> channels) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself, so identity marks the page.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so a page view must not be attached elsewhere when its
        // page is shown.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
