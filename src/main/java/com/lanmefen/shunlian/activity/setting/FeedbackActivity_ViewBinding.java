package com.lanmefen.shunlian.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.library.bi.R;

import ui.binding.ClickListener;
import ui.binding.ButterKnifeUtils;

import app.StringDecoder;

public class FeedbackActivity_ViewBinding implements Unbinder {
    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        target.feedContent = ButterKnifeUtils.findViewAsType(source, R.id.feed_content, StringDecoder.decode(""), EditText.class);
        target.contentCount = ButterKnifeUtils.findViewAsType(source, R.id.content_count, StringDecoder.decode(""), TextView.class);
        target.feedLink = ButterKnifeUtils.findViewAsType(source, R.id.feed_link, StringDecoder.decode(""), EditText.class);
        View view = ButterKnifeUtils.findView(source, R.id.sort_suggest, StringDecoder.decode(""));
        target.sortSuggest = ButterKnifeUtils.castView(view, R.id.sort_suggest, StringDecoder.decode(""), Button.class);
        view.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View clickedView) {
                target.onSortItemClick(clickedView);
            }
        });
        view = ButterKnifeUtils.findView(source, R.id.sort_stuck, StringDecoder.decode(""));
        target.sortStuck = ButterKnifeUtils.castView(view, R.id.sort_stuck, StringDecoder.decode(""), Button.class);
        view.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View clickedView) {
                target.onSortItemClick(clickedView);
            }
        });
        view = ButterKnifeUtils.findView(source, R.id.sort_delete, StringDecoder.decode(""));
        target.sortDelete = ButterKnifeUtils.castView(view, R.id.sort_delete, StringDecoder.decode(""), Button.class);
        view.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View clickedView) {
                target.onSortItemClick(clickedView);
            }
        });
        view = ButterKnifeUtils.findView(source, R.id.sort_clean, StringDecoder.decode(""));
        target.sortClean = ButterKnifeUtils.castView(view, R.id.sort_clean, StringDecoder.decode(""), Button.class);
        view.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View clickedView) {
                target.onSortItemClick(clickedView);
            }
        });
        view = ButterKnifeUtils.findView(source, R.id.sort_other, StringDecoder.decode(""));
        target.sortOther = ButterKnifeUtils.castView(view, R.id.sort_other, StringDecoder.decode(""), Button.class);
        view.setOnClickListener(new ClickListener() {
            @Override
            public void onClicked(View clickedView) {
                target.onSortItemClick(clickedView);
            }
        });
        target.subChannel = ButterKnifeUtils.findViewAsType(source, R.id.sub_channel, StringDecoder.decode(""), TextView.class);
        target.fadsLayout = ButterKnifeUtils.findViewAsType(source, R.id.fads_layout, StringDecoder.decode(""), RelativeLayout.class);
    }
}
