package com.lanmefen.shunlian.activity.video;

import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.finish.FinishAnimationActivity;
import com.lanmefen.shunlian.base.BaseAnimActivity;

import app.util.RxUtils;
import app.StringDecoder;
import app.clean.scan.ResidueScanner;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.Random;

/**
 * 西瓜视频动画页面
 */

public class WaterMelonAnimationActivity extends BaseAnimActivity {


    @BindView(R.id.clean_animation)
    public LottieAnimationView cleanAnimation;
    @BindView(R.id.video_progress)
    public ProgressBar videoProgress;
    @BindView(R.id.video_text)
    public TextView videoText;


    public Disposable disposable;

    public final void registerListeners() {
        ResidueScanner.deleteByType(3001, files -> {
        });
        ResidueScanner.deleteByType(3002, files -> {
        });
        ResidueScanner.deleteByType(3003, files -> {
        });
    }

    public final void openFinishPage() {
        FinishAnimationActivity.startWithSource(this, StringDecoder.decode(""));
        finish();
    }

    public final void startCountdown() {
        int duration = (new Random().nextInt(2) + 5) * 10;
        RxUtils.startCountdown(this, new Random().nextInt(2) + 3, duration, new Observer<Double>() {
            public int lastProgress = 0;
            public final int threshold = new Random().nextInt(40) + 40;

            @Override
            public void onSubscribe(Disposable disposable) {
                WaterMelonAnimationActivity.this.disposable = disposable;
            }

            @Override
            public void onNext(final Double remaining) {
                lastProgress = (int) (remaining * 100);
                videoText.setText(MessageFormat.format(StringDecoder.decode(""), Math.min(100, 100 - lastProgress)));
                videoProgress.setProgress(Math.min(100, 100 - lastProgress));
                if (30 < lastProgress && lastProgress < threshold) {
                    onProgressMiddle();
                } else if (lastProgress < 20) {
                    onProgressEnd();
                }
                // 负值时结束动画
                if (remaining < 0) {
                    if (!disposable.isDisposed()) {
                        onComplete();
                        disposable.dispose();
                    }
                }
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
                cleanAnimation.clearAnimation();
                openFinishPage();
            }
        });

    }


    @Override
    public int getLayoutId() {
        return 2131492940;
    }

    @Override
    public void initViews() {
        initToolbar();
        setTitleText(getString(2131821383));
        registerListeners();
        startCountdown();
    }


    @Override
    public void onTitleBack() {
        if (videoProgress.getProgress() < 100)
            showExitDialog();
        else
            super.onTitleBack();
    }

    @Override
    public void onBackPressed() {
        if (videoProgress.getProgress() < 100)
            showExitDialog();
        else
            super.onBackPressed();

    }

    @Override
    public void onDestroy() {
        releaseResources();
        super.onDestroy();
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // onStop ended the countdown: run it again for the returning user
        startCountdown();
    }

    @Override
    public void onStop() {
        super.onStop();
        ResidueScanner.reset();
        if (cleanAnimation != null)
            cleanAnimation.clearAnimation();
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }

}
