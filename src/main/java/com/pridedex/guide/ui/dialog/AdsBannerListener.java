/*
 * Receives banner ad callbacks for the guide dialog and logs each one under the dialog's log tag.
 * It also toggles the given ads layout: the layout is shown once an ad loads and collapsed when
 * loading fails.
 */
package com.pridedex.guide.ui.dialog;

import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import sdk.ads.banner.AdsListener;

public final class AdsBannerListener extends AdsListener {

    public final RelativeLayout layout;

    public AdsBannerListener(RelativeLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAdClose() {
        Log.e(UserGuideDialogFragment.getLogTag(), "FAdsBanner onAdClose");
    }

    @Override
    public void onAdLoad() {
        Log.e(UserGuideDialogFragment.getLogTag(), "FAdsBanner onAdLoad");
        // Only a successful load reveals the layout; the other callbacks leave its visibility
        // unchanged.
        layout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdRefresh() {
        Log.e(UserGuideDialogFragment.getLogTag(), "FAdsBanner onAdRefresh");
    }

    @Override
    public void onAdClicked() {
        Log.e(UserGuideDialogFragment.getLogTag(), "FAdsBanner onAdClicked");
    }

    @Override
    public void onAdFailed(String error) {
        Log.e(UserGuideDialogFragment.getLogTag(), "FAdsBanner onAdFailed: " + error);
        // GONE rather than INVISIBLE, so the empty ad area takes no space in the dialog.
        layout.setVisibility(View.GONE);
    }

    @Override
    public void onAdReady() {
        Log.e(UserGuideDialogFragment.getLogTag(), "FAdsBanner onAdReady");
    }
}
