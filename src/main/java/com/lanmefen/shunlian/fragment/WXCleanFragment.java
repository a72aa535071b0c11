package com.lanmefen.shunlian.fragment;

import androidx.annotation.NonNull;

import com.lanmefen.shunlian.base.IMCleanFragment;
import com.lanmefen.shunlian.bi.track.page.PageClickType;
import com.lanmefen.shunlian.bi.track.page.PageTrackUtils;

import lib.ads.core.InterstitialAdListener;
import lib.ads.core.InterstitialAdManager;
import app.StringDecoder;
import lib.cleaner.common.scanner.WXCleanDataUtils;
import common.app.core.utils.settings.store.AdSwitchHelper;

public class WXCleanFragment extends IMCleanFragment {
    public WXCleanFragment(String type, int timeRange) {
        super(type, timeRange);
    }

    @Override
    @NonNull
    public String getAppName() {
        return getString(2131820642);
    }

    @Override
    public void loadData() {
        dataSource = WXCleanDataUtils.loadItems();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放广告资源
        InterstitialAdManager.destroy();
    }

    @Override
    public void onCleanAll() {
        if (AdSwitchHelper.isWxAdEnabled(requireContext())) {
            InterstitialAdManager.show(requireActivity(), "", new InterstitialAdListener() {
                @Override
                public void onInterstitialAdClosed() {
                    // 后续操作
                    beforeClean();
                    doCleanAll();
                }

                @Override
                public void onInterstitialAdShowFailed(String errorMsg) {
                    beforeClean();
                    doCleanAll();
                }
            }, StringDecoder.decode(""));
            AdSwitchHelper.markWxShown(requireContext());
        } else {
            beforeClean();
            doCleanAll();
        }
    }

    @Override
    public void trackCleanAll() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
    }

    @Override
    public void onCleanPath(final String path) {
        if (AdSwitchHelper.isWxAdEnabled(requireContext())) {
            InterstitialAdManager.show(requireActivity(), "", new InterstitialAdListener() {
                @Override
                public void onInterstitialAdClosed() {
                    // 后续操作
                    beforeClean();
                    doCleanPath(path);
                }

                @Override
                public void onInterstitialAdShowFailed(String errorMsg) {
                    beforeClean();
                    doCleanPath(path);
                }
            }, StringDecoder.decode(""));
            AdSwitchHelper.markWxShown(requireContext());
        } else {
            beforeClean();
            doCleanPath(path);
        }
    }

    @Override
    public void trackCleanPath() {
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
    }
}
