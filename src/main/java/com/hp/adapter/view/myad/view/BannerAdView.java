package com.hp.adapter.view.myad.view;

import android.animation.Animator;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.hp.adapter.view.R;
import com.hp.adapter.view.myad.BaseAdView;
import com.part.mock.model.AdsType;
import com.squareup.component.common.core.publish.CoreConstant;
import com.squareup.component.common.core.util.LogUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.TimeUnit;

import app.StringDecoder;
import lib.app.common.core.ad.mapping.AdsTypeSwitchMap;
import lib.app.common.core.util.ViewDetachHelper;

/**
 * 带动画及文案的广告控件
 */
public class BannerAdView extends BaseAdView {

    public LinearLayout parentLayout;

    public TextView outreachSubTitle;

    public RelativeLayout adsLayout;

    public LottieAnimationView lottieView;

    public AppCompatTextView timerView;

    public AppCompatImageView closeButton;

    public FinishCallback listener;

    public Disposable timerDisposable;


    /**
     * 构造这个view
     *
     * @param context 上下文
     */
    public BannerAdView(Context context, int tag, boolean shouldShowClose) {
        super(context, tag, shouldShowClose);
        setMContext(context);
        setMShowClose(shouldShowClose);
    }

    public BannerAdView(Context context) {
        super(context);
    }

    public static final FinishCallback getListener(BannerAdView view) {
        return view.listener;
    }

    public static final AppCompatImageView getCloseButton(BannerAdView view) {
        return view.closeButton;
    }

    public static final LottieAnimationView getLottieView(BannerAdView view) {
        return view.lottieView;
    }

    public static final TextView getOutreachSubTitle(BannerAdView view) {
        return view.outreachSubTitle;
    }

    public static final AppCompatTextView getTimerView(BannerAdView view) {
        return view.timerView;
    }

    public static final void dismissAd(BannerAdView view) {
        view.closeAd();
    }

    @Override
    public void setupAd(int tag) {
        AdsType type = AdsType.Companion.fromValue(tag);
        if (type != null) {
            switch (AdsTypeSwitchMap.$SwitchMap$com$part$mock$model$AdsType[type.ordinal()]) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                    LayoutInflater inflater = LayoutInflater.from(getContext());
                    View layoutView = inflater.inflate(R.layout.out_banner_ad_layout, this);
                    this.setupViews(layoutView, tag);
                    return;
                default:
                    break;
            }
        }
        throw new IllegalStateException(StringDecoder.decode("fEf55Oz5/+j5+AlfSEXp+aa8") + tag);
    }


    @Override
    public RelativeLayout getAdContainer() {
        RelativeLayout container = adsLayout;
        Intrinsics.checkNotNull(container);
        return container;
    }

    @Override
    public void onAdShow() {
    }

    @Override
    public void onAdClose() {
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (lottieView != null) {
            lottieView.cancelAnimation();
            lottieView.removeAllAnimatorListeners();
            lottieView = null;
        }
        ViewDetachHelper.INSTANCE.onViewDetached();
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public final void setupViews(View itemsView, int type) {
        disposeTimer();
        View titleResult = itemsView.findViewById(R.id.tv_outreach_title);
        TextView titleView = (TextView) titleResult;
        outreachSubTitle = itemsView.findViewById(R.id.tv_outreach_sub_title);
        adsLayout = itemsView.findViewById(R.id.adsLayout);
        parentLayout = itemsView.findViewById(R.id.parentLayout);
        lottieView = itemsView.findViewById(R.id.lottie_animation);
        timerView = itemsView.findViewById(R.id.timer);
        closeButton = itemsView.findViewById(R.id.close);

        if (getMShowClose()) {
            startCountdown();
            setListener(new FinishCallback() {
                @Override
                public void onFinish() {
                    ImageView closeView = BannerAdView.getCloseButton(BannerAdView.this);
                    if (closeView != null) {
                        closeView.setVisibility(View.VISIBLE);
                    }

                }
            });
        } else {
            ImageView closeView = closeButton;
            if (closeView != null) {
                closeView.setVisibility(View.GONE);
            }
        }

        ImageView closeView = closeButton;
        if (closeView != null) {
            closeView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View clickedView) {
                    BannerAdView.dismissAd(BannerAdView.this);
                }
            });
        }

        LinearLayout parentView = parentLayout;
        if (parentView != null) {
            parentView.setVisibility(View.VISIBLE);
        }

        AdsType adsType = AdsType.Companion.fromValue(type);
        if (adsType != null) {
            switch (AdsTypeSwitchMap.$SwitchMap$com$part$mock$model$AdsType[adsType.ordinal()]) {
                case 1: {
                    titleView.setText(itemsView.getContext().getString(R.string.out_receive_weak_dis));
                    TextView subTitleView = outreachSubTitle;
                    Intrinsics.checkNotNull(subTitleView);
                    subTitleView.setText(itemsView.getContext().getString(R.string.out_receive_weak_dis_insert_first));
                    int firstAnimation = R.raw.wifi_dis_first;
                    int loopAnimation = R.raw.universal_second;
                    String secondText = itemsView.getContext().getString(R.string.out_receive_weak_dis_insert_second);
                    this.playInsertAnimation(firstAnimation, loopAnimation, secondText);
                    break;
                }

                case 2: {
                    titleView.setText(itemsView.getContext().getString(R.string.out_receive_cool_down_title));
                    TextView subTitleView = outreachSubTitle;
                    Intrinsics.checkNotNull(subTitleView);
                    subTitleView.setText(itemsView.getContext().getString(R.string.out_receive_cool_down_insert_first));
                    int firstAnimation = R.raw.cool_down_first;
                    int loopAnimation = R.raw.cool_down_second;
                    String secondText = itemsView.getContext().getString(R.string.out_receive_cool_down_insert_second);
                    this.playInsertAnimation(firstAnimation, loopAnimation, secondText);
                    break;
                }

                case 3: {
                    titleView.setText(itemsView.getContext().getString(R.string.out_receive_install_insert_title));
                    TextView subTitleView = outreachSubTitle;
                    Intrinsics.checkNotNull(subTitleView);
                    subTitleView.setText(itemsView.getContext().getString(R.string.out_receive_install_insert_first));
                    int firstAnimation = R.raw.install_scenes_frist;
                    int loopAnimation = R.raw.install_scenes_second;
                    String secondText = itemsView.getContext().getString(R.string.out_receive_install_insert_second);
                    this.playInsertAnimation(firstAnimation, loopAnimation, secondText);
                    break;
                }

                case 4: {
                    titleView.setText(itemsView.getContext().getString(R.string.out_receive_safe_detect_title));
                    TextView subTitleView = outreachSubTitle;
                    Intrinsics.checkNotNull(subTitleView);
                    subTitleView.setText(itemsView.getContext().getString(R.string.out_receive_safe_detect_insert_first));
                    int firstAnimation = R.raw.safe_detect_frist;
                    int loopAnimation = R.raw.universal_second;
                    String secondText = itemsView.getContext().getString(R.string.out_receive_safe_detect_insert_second);
                    this.playInsertAnimation(firstAnimation, loopAnimation, secondText);
                    break;
                }

                case 5: {
                    titleView.setText(itemsView.getContext().getString(R.string.out_receive_uninstall_insert_title));
                    TextView subTitleView = outreachSubTitle;
                    Intrinsics.checkNotNull(subTitleView);
                    subTitleView.setText(itemsView.getContext().getString(R.string.out_receive_uninstall_insert_first));
                    int firstAnimation = R.raw.uninstall_first;
                    int loopAnimation = R.raw.uninstall_second;
                    String secondText = itemsView.getContext().getString(R.string.out_receive_uninstall_insert_second);
                    this.playInsertAnimation(firstAnimation, loopAnimation, secondText);
                    break;
                }

                case 6: {
                    titleView.setText(itemsView.getContext().getString(R.string.out_receive_battery_protect_title));
                    TextView subTitleView = outreachSubTitle;
                    Intrinsics.checkNotNull(subTitleView);
                    subTitleView.setText(itemsView.getContext().getString(R.string.out_receive_battery_protect_insert_first));
                    int firstAnimation = R.raw.battery_protect_frist;
                    int loopAnimation = R.raw.battery_protect_second;
                    String secondText = itemsView.getContext().getString(R.string.out_receive_battery_protect_insert_second);
                    this.playInsertAnimation(firstAnimation, loopAnimation, secondText);
                    break;
                }

                case 7: {
                    titleView.setText(itemsView.getContext().getString(R.string.out_receive_dis_charging_title));
                    TextView subTitleView = outreachSubTitle;
                    Intrinsics.checkNotNull(subTitleView);
                    subTitleView.setText(itemsView.getContext().getString(R.string.out_receive_dis_charging_insert_first));
                    int firstAnimation = R.raw.dis_charging_frist;
                    int loopAnimation = R.raw.dis_charging_second;
                    String secondText = itemsView.getContext().getString(R.string.out_receive_dis_charging_insert_second);
                    this.playInsertAnimation(firstAnimation, loopAnimation, secondText);
                    break;
                }

                case 8: {
                    titleView.setText(itemsView.getContext().getString(R.string.out_receive_pdd_clear_title));
                    TextView subTitleView = outreachSubTitle;
                    Intrinsics.checkNotNull(subTitleView);
                    subTitleView.setText(itemsView.getContext().getString(R.string.out_receive_pdd_clear_insert_first));
                    int firstAnimation = R.raw.pdd_frist;
                    int loopAnimation = R.raw.universal_second;
                    String secondText = itemsView.getContext().getString(R.string.out_receive_pdd_clear_insert_second);
                    this.playInsertAnimation(firstAnimation, loopAnimation, secondText);
                    break;
                }

                case 9: {
                    titleView.setText(itemsView.getContext().getString(R.string.out_receive_wifi_connection_title));
                    TextView subTitleView = outreachSubTitle;
                    Intrinsics.checkNotNull(subTitleView);
                    subTitleView.setText(itemsView.getContext().getString(R.string.out_receive_wifi_connection_insert_first));
                    int firstAnimation = R.raw.wifi_insert_first;
                    int loopAnimation = R.raw.universal_second;
                    String secondText = itemsView.getContext().getString(R.string.out_receive_wifi_connection_insert_second);
                    this.playInsertAnimation(firstAnimation, loopAnimation, secondText);
                    break;
                }

                case 10: {
                    titleView.setText(itemsView.getContext().getString(R.string.out_auto_opt_title));
                    TextView subTitleView = outreachSubTitle;
                    Intrinsics.checkNotNull(subTitleView);
                    subTitleView.setText(itemsView.getContext().getString(R.string.out_auto_opt_insert_first));
                    int firstAnimation = R.raw.auto_opt_first;
                    int loopAnimation = R.raw.universal_second;
                    String secondText = itemsView.getContext().getString(R.string.out_auto_opt_insert_second);
                    this.playInsertAnimation(firstAnimation, loopAnimation, secondText);
                    break;
                }

                case 11:
                case 12: {
                    RelativeLayout adsView = adsLayout;
                    if (adsView != null) {
                        adsView.setVisibility(View.VISIBLE);
                    }

                    parentView = parentLayout;
                    if (parentView != null) {
                        parentView.setVisibility(View.GONE);
                    }
                    break;
                }

                default:
                    break;
            }
        }

    }

    public final void playInsertAnimation(int res, final int loopRes, final String descriptionText) {
        LottieAnimationView animationView = lottieView;
        Intrinsics.checkNotNull(animationView);
        animationView.setAnimation(res);
        animationView = lottieView;
        Intrinsics.checkNotNull(animationView);
        animationView.playAnimation();
        Animator.AnimatorListener listener = new Animator.AnimatorListener() {

            @Override
            public void onAnimationRepeat(Animator animation) {
            }


            @Override
            public void onAnimationCancel(Animator animation) {
            }


            @Override
            public void onAnimationStart(Animator animation) {
            }


            @Override
            public void onAnimationEnd(Animator animation) {
                LogUtils.e(CoreConstant.TAG, StringDecoder.decode("zoUweCQcejA9eruEz70ieycPegED"));
                TextView subTitleView = BannerAdView.getOutreachSubTitle(BannerAdView.this);
                Intrinsics.checkNotNull(subTitleView);
                subTitleView.setText(descriptionText);
                LottieAnimationView lottie = BannerAdView.getLottieView(BannerAdView.this);
                Intrinsics.checkNotNull(lottie);
                lottie.cancelAnimation();
                lottie = BannerAdView.getLottieView(BannerAdView.this);
                Intrinsics.checkNotNull(lottie);
                lottie.removeAnimatorListener(this);
                lottie = BannerAdView.getLottieView(BannerAdView.this);
                Intrinsics.checkNotNull(lottie);
                lottie.setAnimation(loopRes);
                lottie = BannerAdView.getLottieView(BannerAdView.this);
                Intrinsics.checkNotNull(lottie);
                lottie.setRepeatCount(-1);
                lottie = BannerAdView.getLottieView(BannerAdView.this);
                Intrinsics.checkNotNull(lottie);
                lottie.playAnimation();
            }
        };
        LottieAnimationView targetView = lottieView;
        Intrinsics.checkNotNull(targetView);
        targetView.addAnimatorListener(listener);
    }


    public final void setListener(FinishCallback listener) {
        this.listener = listener;
    }

    public final void disposeTimer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }

    }

    public final void startCountdown() {
        if (timerView == null) {
            return;
        } else {
            if (closeButton == null) {
                return;
            } else {
                if (timerDisposable != null) {
                    return;
                }

                TextView countdownView = timerView;
                Intrinsics.checkNotNull(countdownView);
                countdownView.setVisibility(View.VISIBLE);
                timerDisposable = Observable.intervalRange(0L, 4L, 0L, 1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).doOnNext(new Consumer<Long>() {
                    @Override
                    public final void accept(Long tick) {
                        if (tick != null) {
                            TextView timerText = BannerAdView.getTimerView(BannerAdView.this);
                            Intrinsics.checkNotNull(timerText);
                            timerText.setText(String.valueOf((long) 3 - tick));
                        }
                    }
                }).doOnComplete(new Action() {
                    @Override
                    public final void run() {
                        TextView timerText = BannerAdView.getTimerView(BannerAdView.this);
                        Intrinsics.checkNotNull(timerText);
                        timerText.setVisibility(View.GONE);
                        if (BannerAdView.getListener(BannerAdView.this) != null) {
                            FinishCallback callback = BannerAdView.getListener(BannerAdView.this);
                            Intrinsics.checkNotNull(callback);
                            callback.onFinish();
                        }
                    }
                }).doOnError(DoOnErrorConsumer.INSTANCE).subscribe(TimerTickConsumer.INSTANCE, SubscribeErrorConsumer.INSTANCE);
            }
        }
    }


    public interface FinishCallback {
        void onFinish();
    }
}
