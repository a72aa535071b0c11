package com.library.view.baidu;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the Baidu news pages.
 */
public class FAdsViewPager extends ViewPager {
    /**
     * Only the constructor used by layout inflation exists.
     */
    public FAdsViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
