package com.lanmefen.shunlian.activity.video;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmefen.shunlian.R;

import app.StringDecoder;

public final class TikTokFinishActivity_ViewBinding implements Unbinder {


    @UiThread
    public TikTokFinishActivity_ViewBinding(final TikTokFinishActivity target, View source) {
        target.bigTitle = Utils.findOptionalViewAsType(source, R. id.big_title, StringDecoder.decode(""), TextView.class);
        target.smallTitle = Utils.findOptionalViewAsType(source, R. id.small_title, StringDecoder.decode(""), TextView.class);
        View view = Utils.findRequiredView(source, R. id.share_button, StringDecoder.decode(""));
        target.shareButton = Utils.castView(view, R. id.share_button, StringDecoder.decode(""), RelativeLayout.class);
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.shareTo();
            }
        });
        target.mAdsLayout = Utils.findOptionalViewAsType(source, R. id.ads_native_express_layout, StringDecoder.decode(""), RelativeLayout.class);
    }

    @Override
    public void unbind() {
    }
}
