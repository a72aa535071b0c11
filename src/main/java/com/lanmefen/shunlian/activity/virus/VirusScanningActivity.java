package com.lanmefen.shunlian.activity.virus;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.finish.FinishActivity;
import com.lanmefen.shunlian.base.BaseAnimActivity;

import app.StringDecoder;
import common.app.core.utils.settings.store.AdSwitchHelper;
import common.scan.engine.device.storage.files.virus.VirusFileScanner;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.text.MessageFormat;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class VirusScanningActivity extends BaseAnimActivity {
    @BindView(R.id.lottie_virus_image)
    public LottieAnimationView virusAnimationView;
    @BindView(R.id.progress_virus)
    public ProgressBar virusProgress;
    @BindView(R.id.text_progress_virus)
    public TextView virusText;
    @BindView(R.id.text_title_virus)
    public TextView virusTitle;
    public Timer scanTimer;
    public ProgressUpdater progressUpdater;
    public Disposable disposable;
    public List<String> virusList = Collections.emptyList();

    @Override
    public int getLayoutId() {
        return 2131492937;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, VirusScanningActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public final void loadVirusList(Context context) {
        Observable.just(VirusFileScanner.scanFiles(context))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onNext(List<String> strings) {
                        if (!disposable.isDisposed()) {
                            virusList = strings;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void initViews() {
        initToolbar();
        setTitleText(getString(2131821375));
        loadVirusList(this);
        scanTimer = new Timer();
        progressUpdater = new ProgressUpdater(this);
        TimerTask scanningTask = new ScanTimerTask(this);
        // Each tick (every 50 or 60 ms) advances the progress by one percent
        int tensOfMillis = new Random().nextInt(2) + 5;
        scanTimer.schedule(scanningTask, 0, tensOfMillis * 10);
    }

    @Override
    public void onTitleBack() {
        if (virusProgress.getProgress() < 100) {
            showExitDialog();
        } else {
            super.onTitleBack();
        }
    }

    @Override
    public void onBackPressed() {
        if (virusProgress.getProgress() < 100) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (scanTimer != null) {
            scanTimer.cancel();
        }
        releaseResources();
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroy();
    }

    public class ProgressUpdater implements Runnable {
        public final WeakReference<VirusScanningActivity> activityRef;

        public ProgressUpdater(VirusScanningActivity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            VirusScanningActivity activity = VirusScanningActivity.this;
            if (activity.virusProgress.getProgress() >= 100) {
                completeScan();
            } else {
                int progress = activity.virusProgress.getProgress();
                if (progress < 16) {
                    activity.virusTitle.setText(activity.getString(2131821216));
                } else if (progress < 31) {
                    activity.onProgressMiddle();
                    activity.virusTitle.setText(activity.getString(2131821217));

                } else {
                    if (progress < 70) {
                        activity.onProgressMiddle();
                    } else {
                        activity.onProgressEnd();
                    }
                    activity.virusTitle.setText(activity.getString(2131821218, activity.virusList.size() > 10 ? activity.virusList.get(progress % 10) : ""));
                }
                activity.virusText.setText(MessageFormat.format(StringDecoder.decode(""), activity.virusProgress.getProgress() + 1));
                activity.virusProgress.setProgress(activity.virusProgress.getProgress() + 1);
            }
        }

        public final void completeScan() {
            VirusScanningActivity activity = VirusScanningActivity.this;
            activity.scanTimer.cancel();
            activity.virusAnimationView.cancelAnimation();
            activity.virusAnimationView.clearAnimation();
            if (AdSwitchHelper.isVirusSwitchOn(getActivity().getApplicationContext())) {
                getActivity().openActivity(VirusKillingActivity.class);
            } else {
                FinishActivity.startFinish(activity, StringDecoder.decode(""));
                activity.finish();
            }

        }

        public final VirusScanningActivity getActivity() {
            return activityRef.get();
        }
    }

    public class ScanTimerTask extends TimerTask {
        public final WeakReference<Activity> activityRef;

        public ScanTimerTask(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        public final Activity getActivity() {
            return activityRef.get();
        }

        @Override
        public void run() {
            getActivity().runOnUiThread(progressUpdater);
        }
    }

}
