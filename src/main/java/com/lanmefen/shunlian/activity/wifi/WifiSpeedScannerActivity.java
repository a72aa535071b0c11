package com.lanmefen.shunlian.activity.wifi;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.core.util.Pair;

import butterknife.BindView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.base.BaseActivity;
import com.lanmefen.shunlian.service.SpeedTestService;

import uikit.dialog.DialogBuilder;
import uikit.dialog.style.ButtonLayout;
import uikit.dialog.style.DialogAction;
import app.StringDecoder;
import app.finish.event.EventMessage;
import app.download.TestType;
import app.download.TransferStats;
import app.finish.IntentHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class WifiSpeedScannerActivity extends BaseActivity {
    public static final String TAG = WifiSpeedScannerActivity.class.getCanonicalName();
    public double downloadValue;
    public double pingValue;
    public boolean scanCompleted;
    public double uploadValue;
    @BindView(R.id.tv_wifi_speed_state_checker)
    public TextView tvWifiSpeedStateChecker;
    @BindView(R.id.wifi_scan_progress)
    public ProgressBar wifiScanProgress;
    @BindView(R.id.wifi_scan_text)
    public TextView wifiScanText;
    @BindView(R.id.wifi_speed_animation_view)
    public LottieAnimationView wifiSpeedAnimationView;

    public static void start(Context context) {
        Intent intent = new Intent(context, WifiSpeedScannerActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private void onDialogResult(DialogAction dialogButton) {
        if (dialogButton == DialogAction.POSITIVE) {
            SpeedTestService.start(this);
        }
        if (dialogButton == DialogAction.NEGATIVE) {
            finish();
        }
    }

    @Override
    public void initViews() {
        initToolbar();
        setTitleText(getString(2131821387));
        setupAnimation();
        EventBus.getDefault().register(this);
        SpeedTestService.start(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        releaseResources();
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        ImageView imageView = this.wifiSpeedAnimationView;
        if (imageView != null) {
            imageView.clearAnimation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"SetTextI18n"})
    @Keep
    public void receivePingProgress(EventMessage eventMessage) {
        if (eventMessage.getType() == 8001) {
            Pair<Object, Object> pair = eventMessage.getData();
            if (pair != null && pair.first != null && pair.second != null) {
                int pingCount = ((Integer) pair.first).intValue();
                Log.v(TAG, StringDecoder.decode("") + pingCount + StringDecoder.decode(""));
                int percent = pingCount * 25;
                wifiScanText.setText(percent + StringDecoder.decode(""));
                wifiScanProgress.setProgress(percent);
                tvWifiSpeedStateChecker.setText(StringDecoder.decode(""));
            }
        } else if (eventMessage.getType() == 8002) {
            Pair<Object, Object> pair = eventMessage.getData();
            if (pair != null && pair.first != null && pair.second != null) {
                TransferStats transferStats = (TransferStats) pair.second;
                String state = StringDecoder.decode("");
                tvWifiSpeedStateChecker.setText(state);
                wifiScanText.setText(transferStats.getDownloadSpeed().intValue() + StringDecoder.decode(""));
                wifiScanProgress.setProgress(transferStats.getDownloadSpeed().intValue());
            }
        } else if (eventMessage.getType() == 8003) {
            // The first value tells which measurement has finished; the upload result ends the scan.
            Pair<Object, Object> pair = eventMessage.getData();
            if (pair != null && pair.first != null && pair.second != null) {
                int metricId = ((Integer) pair.first).intValue();
                TransferStats transferStats = (TransferStats) pair.second;
                if (metricId == TestType.PING.getId()) {
                    this.pingValue = transferStats.getPingTime().floatValue();
                    Log.v(TAG, StringDecoder.decode("") + this.pingValue);
                } else if (metricId == TestType.DOWNLOAD.getId()) {
                    this.downloadValue = transferStats.getDownloadBytes().doubleValue();
                    Log.v(TAG, StringDecoder.decode("") + this.downloadValue);
                } else if (metricId == TestType.UPLOAD.getId()) {
                    this.uploadValue = transferStats.getUploadBytes().doubleValue();
                    Log.v(TAG, StringDecoder.decode("") + this.uploadValue);
                    openResultPage();
                }
            }
        } else if (eventMessage.getType() == 8004) {
            Pair<Object, Object> pair = eventMessage.getData();
            if (pair != null && pair.first != null && pair.second != null) {
                String errorMessage = (String) pair.second;
                Log.e(TAG, errorMessage);
                this.scanCompleted = false;
                DialogBuilder builder = DialogBuilder.create(StringDecoder.decode(""));
                builder.setButtonLayout(ButtonLayout.BOTH);
                builder.setPositiveText(StringDecoder.decode(""));
                builder.setNegativeText(StringDecoder.decode(""));
                builder.setCancelable(false);
                builder.setAutoDismiss(true);
                builder.setOnButtonClickListener(dialogButton -> onDialogResult(dialogButton));
                builder.build().show(getSupportFragmentManager(), StringDecoder.decode(""));
            }
        } else if (eventMessage.getType() == 8005) {
            Pair<Object, Object> pair = eventMessage.getData();
            if (pair != null && pair.first != null && pair.second != null) {
                TransferStats transferStats = (TransferStats) pair.second;
                String state = StringDecoder.decode("");
                tvWifiSpeedStateChecker.setText(state);
                wifiScanText.setText(transferStats.getUploadSpeed().intValue() + StringDecoder.decode(""));
                wifiScanProgress.setProgress(transferStats.getUploadSpeed().intValue());
            }
        }
    }

    public final void openResultPage() {
        this.scanCompleted = true;
        this.wifiSpeedAnimationView.cancelAnimation();
        Intent intent = new Intent(this, WifiSpeedStateResultActivity.class);
        IntentHelper.putDouble(intent, StringDecoder.decode(""), this.pingValue);
        IntentHelper.putDouble(intent, StringDecoder.decode(""), this.downloadValue);
        IntentHelper.putDouble(intent, StringDecoder.decode(""), this.uploadValue);
        startActivity(intent);
        finish();
    }

    public final void setupAnimation() {
        this.wifiSpeedAnimationView.setSpeed(1.8f);
        this.wifiSpeedAnimationView.loop(true);
        this.wifiSpeedAnimationView.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return 2131492943;
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

    @Override
    public void onTitleBack() {
        if (!this.scanCompleted) {
            showExitDialog();
            return;
        }
        super.onTitleBack();
    }

    @Override
    public void onBackPressed() {
        if (!this.scanCompleted) {
            showExitDialog();
            return;
        }
        super.onBackPressed();
    }
}
