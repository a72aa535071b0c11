package com.lanmefen.shunlian.activity.setting;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.library.bi.Bi;
import com.library.bi.BiEventModel;
import com.library.bi.R;
import com.lanmefen.shunlian.activity.other.WebViewActivity;
import com.lanmefen.shunlian.base.BaseActivity;
import com.lanmefen.shunlian.bi.track.EventType;
import com.lanmefen.shunlian.bi.track.model.PageBrowseEventModel;
import com.lanmefen.shunlian.bi.track.page.PageClickType;
import com.lanmefen.shunlian.bi.track.page.PageTrackUtils;

import app.base.common.util.prefs.SettingsStore;
import app.StringDecoder;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.version)
    public TextView version;

    @Override
    public void initViews() {
        initToolbar();
        setTitleText(getString(2131821227));
        version.setText(String.format(StringDecoder.decode(""), StringDecoder.decode("")));
        trackPageBrowse();
    }

    @OnClick({R.id.setting_help, R.id.setting_faq, R.id.setting_privacy, R.id.setting_share})
    public void onClick(View view) {
        // Each page has two URL variants, chosen by a stored value
        switch (view.getId()) {
            case R.id.setting_help:
                WebViewActivity.start(this, StringDecoder.decode(!StringDecoder.decode("").equals(SettingsStore.getString(this, StringDecoder.decode("")))
                        ? ""
                        : ""), StringDecoder.decode(""));
                break;
            case R.id.setting_faq:
                WebViewActivity.start(this, StringDecoder.decode(!StringDecoder.decode("").equals(SettingsStore.getString(this, StringDecoder.decode("")))
                        ? ""
                        : ""), StringDecoder.decode(""));
                break;
            case R.id.setting_privacy:
                WebViewActivity.start(this, StringDecoder.decode(!StringDecoder.decode("").equals(SettingsStore.getString(this, StringDecoder.decode("")))
                        ? ""
                        : ""), StringDecoder.decode(""));
                break;
            case R.id.setting_share:
                trackAppClick();
                break;
            default:
                break;
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        trackPageBrowse();
    }
    public final void trackPageBrowse() {
        BiEventModel biEventModel = new BiEventModel();
        PageBrowseEventModel eventModel = new PageBrowseEventModel();
        eventModel.setPageBrowseName(SettingActivity.class.getName());
        biEventModel.setEventName(EventType.PAGE_BROWSE.getEventName());
        biEventModel.setPropertiesObject(eventModel);
        Bi.track(biEventModel);
    }

    public final void trackAppClick(){
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
    }

    @Override
    public int getLayoutId() {
        return 2131492928;
    }
}
