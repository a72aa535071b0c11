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
import app.clean.scan.CacheScanner;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.text.MessageFormat;
import java.util.Random;

/**
 * 抖音视频动画页面
 */
public class TikTokAnimationActivity extends BaseAnimActivity {

    @BindView(R.id.clean_animation)
    public LottieAnimationView cleanAnimation;
    @BindView(R.id.video_progress)
    public ProgressBar videoProgress;
    @BindView(R.id.video_text)
    public TextView videoText;


    public Disposable disposable;



    public final void registerListeners() {
        CacheScanner.deleteByType(3001, files -> {
        });
        CacheScanner.deleteByType(3002, files -> {
        });
        CacheScanner.deleteByType(3003, files -> {
        });
    }

    public final void openFinishPage() {
        FinishAnimationActivity.startWithSource(this, StringDecoder.decode(""));
        finish();
    }

    public final void startCountdown() {
        cleanAnimation.clearAnimation();
        cleanAnimation.playAnimation();
        int duration = (new Random().nextInt(2) + 5) * 10;
        RxUtils.startCountdown(this, new Random().nextInt(2) + 3, duration, new Observer<Double>() {

            public int lastProgress;
            public final int threshold = new Random().nextInt(40) + 40;

            @Override
            public void onSubscribe(Disposable disposable) {
                TikTokAnimationActivity.this.disposable = disposable;
            }

            @Override
            public void onNext(Double remaining) {
                lastProgress = (int) (remaining * 100);
                int showProgress;
                if (100 - lastProgress > 100)
                    showProgress = 100;
                else
                    showProgress = 100 - lastProgress;

                videoText.setText(MessageFormat.format(StringDecoder.decode(""), showProgress));
                videoProgress.setProgress(showProgress);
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
        return 2131492932;
    }

    @Override
    public void initViews() {
        initToolbar();
        setTitleText(getString(2131821305));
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
        CacheScanner.reset();
        if (cleanAnimation != null)
            cleanAnimation.clearAnimation();

        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
    }
}
