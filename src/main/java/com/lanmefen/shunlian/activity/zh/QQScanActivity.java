package com.lanmefen.shunlian.activity.zh;

import androidx.core.content.ContextCompat;

import com.lanmefen.shunlian.bi.track.page.PageClickType;
import com.lanmefen.shunlian.bi.track.page.PageTrackUtils;

import app.StringDecoder;
import lib.cleaner.common.scanner.CleanDataUtils;
import lib.cleaner.common.scanner.Cleaner;

public class QQScanActivity extends IMScanActivity {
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
        setTitleText(getString(2131821210));
        this.scanningText.setText(2131821219);
        this.topLayout.setBackground(ContextCompat.getDrawable(this, 2131623942));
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
        QQCleanActivity.startCleanActivity(this, value);
    }

    @Override
    public void initCleaner() {
        this.cleaner = CleanDataUtils.getInstance();
    }
}
