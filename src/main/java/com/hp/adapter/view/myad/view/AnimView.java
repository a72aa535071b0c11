package com.hp.adapter.view.myad.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;
import com.hp.adapter.view.R;
import com.part.mock.model.AdsType;

import kotlin.jvm.internal.Ref;

import app.StringDecoder;
import lib.app.common.core.util.ScreenUtils;

/**
 * 根据广告类型展示动画及文案的view
 */
public final class AnimView extends RelativeLayout {

    public LottieAnimationView lottieView;

    public ClickCallback clickListener;

    /**
     * 按广告类型初始化动画及文案
     *
     * @param context 上下文
     * @param tag     广告类型值
     */

    public AnimView(Context context, int tag) {
        super(context);
        setupView(tag);
    }

    public static final ClickCallback getClickListener(AnimView view) {
        return view.clickListener;
    }


    public final void setClickListener(ClickCallback listener) {
        clickListener = listener;
    }


    public final void setupView(final int tag) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View contentView = inflater.inflate(R.layout.out_activity_anim, this);

        View containerView = contentView.findViewById(R.id.anim_container);
        RelativeLayout layoutView = (RelativeLayout) containerView;

        RelativeLayout.LayoutParams layoutParam = new RelativeLayout.LayoutParams(layoutView.getLayoutParams());
        layoutParam.height = (int) (ScreenUtils.getScreenHeight(getContext()) * 0.25);
        layoutParam.width = (int) (ScreenUtils.getScreenWidth(getContext()) * 0.68);
        layoutView.setLayoutParams(layoutParam);

        View titleResult = contentView.findViewById(R.id.anim_title);
        final TextView titleView = (TextView) titleResult;

        lottieView = contentView.findViewById(R.id.lottiePlay);

        View closeResult = contentView.findViewById(R.id.btn_close);
        final AppCompatImageView closeButton = (AppCompatImageView) closeResult;

        final Ref.IntRef clickCount = new Ref.IntRef();
        clickCount.element = 0;
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clickedView) {
                // 关闭按钮第4次点击时才回调
                ++clickCount.element;
                if (clickCount.element == 4) {
                    ClickCallback listener = AnimView.getClickListener(AnimView.this);
                    if (listener != null) {
                        listener.onComplete();
                    }
                }
            }
        });

        AdsType type = AdsType.Companion.fromValue(tag);
        if (type != null) {
            switch (type) {

                case TQY_INTERSTITIAL:
                    titleView.setText(StringDecoder.decode("z6AXegAmeRE9dYiWzZE5dRsR"));
                    View subtitleView = contentView.findViewById(R.id.anim_subtitle);
                    ((TextView) subtitleView).setText(StringDecoder.decode("zponeycDeRY8dam2zZExcyAQdDMre4SgzJcZsrKysrKy"));
                    LottieAnimationView animationView = lottieView;
                    if (animationView != null) {
                        animationView.setAnimation(R.raw.common_clean);
                    }
                    return;

                case TQY_REWARD:
                    titleView.setText(StringDecoder.decode("z6AXegAmeRE9dYiWzZE5dRsR"));
                    subtitleView = contentView.findViewById(R.id.anim_subtitle);
                    ((TextView) subtitleView).setText(StringDecoder.decode("zLcfeQAieiQZe7mvzZExcyAQdDMre4SgzJcZ"));
                    animationView = lottieView;
                    if (animationView != null) {
                        animationView.setAnimation(R.raw.common_booster);
                    }
                    return;

                case TQY_SPLASH:
                    titleView.setText(StringDecoder.decode("z6AXegAmeCAEeaW/zZExcyAQdDMre4SgzJcZsrKysrKy"));
                    animationView = lottieView;
                    if (animationView != null) {
                        animationView.setAnimation(R.raw.common_loading);
                    }
                    return;

                default:
                    break;
            }
        }
        throw new IllegalStateException(StringDecoder.decode("fEf55Oz5/+j5+AlfSEXp+aa8") + tag);
    }


    public final void stopAnimation() {
        if (lottieView != null) {
            if (lottieView.isAnimating()) {
                lottieView.cancelAnimation();
            }
        }
    }


    public interface ClickCallback {
        void onComplete();
    }
}
