/*
 * Stand-in for the out-of-app scene SDK's ad view base: builds the view for its type, and closing
 * removes it from its parent. There is no ad fill, so getAdContainer() stays empty.
 */
package com.hp.adapter.view.myad;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public abstract class BaseAdView extends RelativeLayout {
    private boolean mShowClose;

    public BaseAdView(Context context, int tag, boolean showClose) {
        super(context);
        mShowClose = showClose;
        setupAd(tag);
    }

    public BaseAdView(Context context) {
        super(context);
    }

    public abstract void setupAd(int tag);

    public abstract RelativeLayout getAdContainer();

    public abstract void onAdShow();

    public abstract void onAdClose();

    public void setMContext(Context context) {
    }

    public void setMShowClose(boolean showClose) {
        mShowClose = showClose;
    }

    public boolean getMShowClose() {
        return mShowClose;
    }

    public void closeAd() {
        onAdClose();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
