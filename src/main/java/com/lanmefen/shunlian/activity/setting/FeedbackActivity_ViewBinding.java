package com.lanmefen.shunlian.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.library.bi.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import app.StringDecoder;

public class FeedbackActivity_ViewBinding implements Unbinder {
    @UiThread
    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        target.feedContent = Utils.findRequiredViewAsType(source, R.id.feed_content, StringDecoder.decode(""), EditText.class);
        target.contentCount = Utils.findRequiredViewAsType(source, R.id.content_count, StringDecoder.decode(""), TextView.class);
        target.feedLink = Utils.findRequiredViewAsType(source, R.id.feed_link, StringDecoder.decode(""), EditText.class);
        View view = Utils.findRequiredView(source, R.id.sort_suggest, StringDecoder.decode(""));
        target.sortSuggest = Utils.castView(view, R.id.sort_suggest, StringDecoder.decode(""), Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSortItemClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_stuck, StringDecoder.decode(""));
        target.sortStuck = Utils.castView(view, R.id.sort_stuck, StringDecoder.decode(""), Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSortItemClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_delete, StringDecoder.decode(""));
        target.sortDelete = Utils.castView(view, R.id.sort_delete, StringDecoder.decode(""), Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSortItemClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_clean, StringDecoder.decode(""));
        target.sortClean = Utils.castView(view, R.id.sort_clean, StringDecoder.decode(""), Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSortItemClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.sort_other, StringDecoder.decode(""));
        target.sortOther = Utils.castView(view, R.id.sort_other, StringDecoder.decode(""), Button.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onSortItemClick(clickedView);
            }
        });
        target.subChannel = Utils.findRequiredViewAsType(source, R.id.sub_channel, StringDecoder.decode(""), TextView.class);
        target.fadsLayout = Utils.findRequiredViewAsType(source, R.id.fads_layout, StringDecoder.decode(""), RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
