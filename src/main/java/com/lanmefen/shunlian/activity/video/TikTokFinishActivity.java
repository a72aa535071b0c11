package com.lanmefen.shunlian.activity.video;

import android.content.Intent;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.base.BaseActivity;

import app.StringDecoder;
import app.finish.PreferenceUtils;
import app.clean.scan.FileSizeFormatter;

import kotlin.text.StringsKt;

public final class TikTokFinishActivity extends BaseActivity {

    @BindView(R.id.big_title)
    public TextView bigTitle;
    @BindView(R.id.small_title)
    public TextView smallTitle;
    @BindView(R.id.share_button)
    public RelativeLayout shareButton;
    @BindView(R.id.ads_native_express_layout)
    public RelativeLayout mAdsLayout;


    @Override
    public int getLayoutId() {
        return 2131492933;
    }

    @Override
    public void initViews() {
        setBackIcon(2131231168);
        setTitleText("");

        Object storedSize = PreferenceUtils.getPreference(this, StringDecoder.decode(""), 0L);
        if (storedSize == null) {
            throw new NullPointerException(StringDecoder.decode(""));
        }
        String sizeStr = FileSizeFormatter.formatSize((Long) storedSize);

        String showSizeStr = StringsKt.replace(sizeStr, StringDecoder.decode(""), " ", false);
        bigTitle.setText(showSizeStr);
        smallTitle.setText(getString(2131821304));
        ScaleAnimation animation = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new LinearInterpolator());
        shareButton.setAnimation(animation);
    }


    @OnClick
    public final void shareTo() {
        Intent share_intent = new Intent();
        share_intent.setAction(StringDecoder.decode(""));
        share_intent.setType(StringDecoder.decode(""));
        share_intent.putExtra(StringDecoder.decode(""), StringDecoder.decode(""));
        Intent chooser = Intent.createChooser(share_intent, StringDecoder.decode(""));
        startActivity(chooser);
    }
}
