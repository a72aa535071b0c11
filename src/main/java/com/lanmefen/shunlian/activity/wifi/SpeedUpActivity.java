package com.lanmefen.shunlian.activity.wifi;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.finish.FinishActivity;
import com.lanmefen.shunlian.base.BaseAnimActivity;

import app.util.RxUtils;
import app.StringDecoder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Random;

public class SpeedUpActivity extends BaseAnimActivity {

    @BindView(R.id.iv_acceleration_channel)
    public ImageView ivAccelerationChannel;

    @BindView(R.id.iv_clean_memory)
    public ImageView ivCleanMemory;

    @BindView(R.id.iv_double_channel_booster)
    public ImageView ivDoubleChannelBooster;

    @BindView(R.id.iv_wifi_signal_enhancement)
    public ImageView ivWifiSignalEnhancement;

    @BindView(R.id.llAccelerationChannel)
    public LinearLayout llAccelerationChannel;

    @BindView(R.id.llCleanMemory)
    public LinearLayout llCleanMemory;

    @BindView(R.id.llDoubleChannelBooster)
    public LinearLayout llDoubleChannelBooster;

    @BindView(R.id.llWifiSignalEnhancement)
    public LinearLayout llWifiSignalEnhancement;

    @BindView(R.id.tv_acceleration_channel)
    public TextView tvAccelerationChannel;

    @BindView(R.id.tv_clean_memory)
    public TextView tvCleanMemory;

    @BindView(R.id.tv_double_channel_booster)
    public TextView tvDoubleChannelBooster;

    @BindView(R.id.tv_wifi_signal_enhancement)
    public TextView tvWifiSignalEnhancement;

    @BindView(R.id.tv_wifi_speed_up_state)
    public TextView tvWifiSpeedUpState;

    @BindView(R.id.wifi_speed_result_anim)
    public LottieAnimationView wifiSpeedResultAnimationView;

    public static void start(Context context) {
        Intent intent = new Intent(context, SpeedUpActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final void openFinishPage() {
        RxUtils.startTimer(this, 1L, new Observer<Long>() {
            @Override
            public void onNext(Long l) {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onError(Throwable th) {
            }

            @Override
            public void onComplete() {
                FinishActivity.startFinish(SpeedUpActivity.this, StringDecoder.decode(""));
                SpeedUpActivity.this.finish();
            }
        });
    }

    public final void scheduleStages() {
        RxUtils.startTimer(this, 1L, new Observer<Long>() {
            @Override
            public void onNext(Long l) {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onError(Throwable th) {
            }

            @Override
            public void onComplete() {
                SpeedUpActivity.this.scheduleRandomStage();
                SpeedUpActivity.this.onProgressMiddle();
            }
        });
    }

    // Waits one or two seconds before moving on to the finish page.
    public final void scheduleRandomStage() {
        RxUtils.startTimer(this, new Random().nextInt(2) + 1, new Observer<Long>() {
            @Override
            public void onNext(Long l) {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }

            @Override
            public void onError(Throwable th) {
            }

            @Override
            public void onComplete() {
                SpeedUpActivity.this.openFinishPage();
                SpeedUpActivity.this.onProgressEnd();
            }
        });
    }

    @Override
    public void initViews() {
        initToolbar();
        setTitleText(getString(2131821390));
        llDoubleChannelBooster.setVisibility(View.GONE);
        RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 1080.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        ivCleanMemory.setAnimation(rotateAnimation);
        ivWifiSignalEnhancement.setAnimation(rotateAnimation);
        ivAccelerationChannel.setAnimation(rotateAnimation);
        ivDoubleChannelBooster.setAnimation(rotateAnimation);
        scheduleStages();
    }

    @Override
    public int getLayoutId() {
        return 2131493035;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onTitleBack() {
        showExitDialog();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onDestroy() {
        releaseResources();
        clearAnimations();
        super.onDestroy();
    }

    public final void clearAnimations() {
        ivCleanMemory.clearAnimation();
        ivWifiSignalEnhancement.clearAnimation();
        ivAccelerationChannel.clearAnimation();
        ivDoubleChannelBooster.clearAnimation();
    }
}
