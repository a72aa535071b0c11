package com.lanmefen.shunlian.activity.zh;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.lanmefen.shunlian.bi.track.page.PageClickType;
import com.lanmefen.shunlian.bi.track.page.PageTrackUtils;

import modules.ads.core.AdState;
import app.StringDecoder;
import lib.cleaner.common.scanner.Cleaner;
import lib.cleaner.common.scanner.WXCleanDataUtils;
import permission.PermissionFacade;
import permission.constant.DisplayMode;
import permission.manager.PermissionManager;

public class WXScanActivity extends IMScanActivity {
    public static void startWithPermission(final Context context) {
        if (context instanceof FragmentActivity) {
            PermissionManager request = PermissionFacade.createRequest((FragmentActivity) context);
            request.setDisplayMode(DisplayMode.NONE);
            request.addPermissions(StringDecoder.decode(""));
            request.setFallbackToActivity(false);
            request.setGrantedCallback(list -> {
                AdState.isRequestingPermission = false;
                context.startActivity(new Intent(context, WXScanActivity.class));
            });
            request.setDeniedCallback(list -> AdState.isRequestingPermission = false);
            request.requestPermissions();
        }
    }

    @Override
    public void trackDeleteClick() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
    }

    @Override
    public void trackCleanClick() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
    }

    @Override
    public void initViews() {
        setTitleText(getString(2131821385));
        this.scanningText.setText(2131821220);
        this.topLayout.setBackground(ContextCompat.getDrawable(this, 2131623943));
        super.initViews();
    }

    @Override
    public void onDestroy() {
        Cleaner cleaner = this.cleaner;
        if (cleaner != null) {
            cleaner.release();
        }
        super.onDestroy();
    }

    @Override
    public void openCleanPage(String value) {
        WXCleanActivity.startCleanActivity(this, value);
    }

    @Override
    public void initCleaner() {
        this.cleaner = WXCleanDataUtils.getInstance();
    }
}
