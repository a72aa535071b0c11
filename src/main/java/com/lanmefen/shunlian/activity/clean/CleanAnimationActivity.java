package com.lanmefen.shunlian.activity.clean;

import android.content.Context;
import android.content.Intent;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.finish.FinishAnimationActivity;
import com.lanmefen.shunlian.base.BaseAnimActivity;

import app.util.RxUtils;
import app.StringDecoder;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.Random;

public class CleanAnimationActivity extends BaseAnimActivity {
    @BindView(R.id.clean_animation)
    public LottieAnimationView cleanAnimation;
    public Disposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_animation_layout;
    }

    public static void launch(Context context) {
        Intent intent = new Intent(context, CleanAnimationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        initToolbar();
        setTitleText(getString(R.string.quick_clean));
        playCleanAnimation();
    }

    public final void playCleanAnimation() {
        int time;
        int mNum = 10;
        int duration;
        Random random;

        random = new Random();
        final int threshold = random.nextInt(40) + 40;

        random = new Random();
        duration = random.nextInt(2) + 5;

        random = new Random();
        time = random.nextInt(2) + 3;


        RxUtils.startCountdown(this, time, duration * mNum, new Observer<Double>() {

            private int progress;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(Double remaining) {
                progress = (int) (remaining * 100);

                if (30 < progress && progress < threshold) {
                    onProgressMiddle();
                } else if (progress < 20) {
                    onProgressEnd();
                }
                // A negative value ends the countdown
                if (remaining < 0 && !disposable.isDisposed()) {
                    onComplete();
                    disposable.dispose();
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                cleanAnimation.clearAnimation();
                onCleanupFinished();
            }
        });
    }

    public final void onCleanupFinished() {
        FinishAnimationActivity.startWithSource(this, StringDecoder.decode(""));
        finish();
    }

    @Override
    public void onBackPressed() {
        if (cleanAnimation != null && cleanAnimation.isAnimating()) {
            showExitDialog();
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onTitleBack() {
        if (cleanAnimation != null && cleanAnimation.isAnimating()) {
            showExitDialog();
            return;
        }
        super.onTitleBack();
    }

    @Override
    public void onDestroy() {
        releaseResources();
        if (cleanAnimation != null) {
            cleanAnimation.clearAnimation();
        }
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onStop ended the countdown: run it again for the returning user
        playCleanAnimation();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cleanAnimation != null) {
            cleanAnimation.clearAnimation();
        }
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
