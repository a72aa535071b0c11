package com.lanmefen.shunlian.activity.setting;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.library.bi.R;

import ui.binding.ClickListener;
import ui.binding.ButterKnifeUtils;

import app.StringDecoder;

public class SettingActivity_ViewBinding implements Unbinder {
    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        target.version = ButterKnifeUtils.findViewAsType(source, R.id.version, StringDecoder.decode(""), TextView.class);
        View view = ButterKnifeUtils.findView(source, R.id.setting_help, StringDecoder.decode(""));
        view.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = ButterKnifeUtils.findView(source, R.id.setting_faq, StringDecoder.decode(""));
        view.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = ButterKnifeUtils.findView(source, R.id.setting_privacy, StringDecoder.decode(""));
        view.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = ButterKnifeUtils.findView(source, R.id.setting_share, StringDecoder.decode(""));
        view.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }
}
