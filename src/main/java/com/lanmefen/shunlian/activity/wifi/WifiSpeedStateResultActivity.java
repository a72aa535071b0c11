package com.lanmefen.shunlian.activity.wifi;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.library.bi.R;
import com.lanmefen.shunlian.bi.track.page.PageClickType;
import com.lanmefen.shunlian.bi.track.page.PageTrackUtils;
import com.lanmefen.shunlian.widgets.button.RoundButton;
import com.lanmefen.shunlian.widgets.progress.RHorizontalProgressBar;

import lib.ads.core.InterstitialAdListener;
import lib.ads.core.InterstitialAdManager;
import app.StringDecoder;
import app.finish.PreferenceUtils;

import java.text.DecimalFormat;
import java.util.Random;

public class WifiSpeedStateResultActivity extends AppCompatActivity {
    public static final String EXTRA_DOWNLOAD_SPEED = StringDecoder.decode("");
    public static final String EXTRA_PING = StringDecoder.decode("");
    public static final String EXTRA_UPLOAD_SPEED = StringDecoder.decode("");
    public boolean adPending = true;
    @BindView(R.id.btn_video_speed)
    public RoundButton btnVideoDelaySpeedUp;
    @BindView(R.id.network_ssid)
    public TextView networkSSIDView;
    @BindView(R.id.pb_video_speed_result)
    public RHorizontalProgressBar pbVideoSpeedResult;
    @BindView(R.id.rl_wifi_speed_ads)
    public RelativeLayout rlWifiSpeedAds;
    @BindView(R.id.tv_video_speed_result)
    public TextView tvVideoSpeedResultTitle;
    @BindView(R.id.wifi_speed_result_content)
    public TextView wifiSpeedResultContent;
    @BindView(R.id.wifi_speed_result_value)
    public TextView wifiSpeedResultValue;

    private void onBackClick(View view) {
        onBackPressed();
    }

    public final String formatSpeed(double bytes) {
        double kb = bytes / 1024.0d;
        double mb = kb / 1024.0d;
        double gb = mb / 1024.0d;
        double tb = gb / 1024.0d;
        DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(""));
        return tb > 1.0d ? decimalFormat.format(tb).concat(" ") : gb > 1.0d ? decimalFormat.format(gb) : mb > 1.0d ? decimalFormat.format(mb).concat(StringDecoder.decode("")) : kb > 1.0d ? decimalFormat.format(kb).concat(StringDecoder.decode("")) : decimalFormat.format(bytes);
    }

    public final int randomOffset() {
        return (new Random().nextInt(20) % 6) + 15;
    }

    @SuppressLint({"SetTextI18n"})
    public final void loadResults() {
        Intent intent = getIntent();
        double download = intent.getDoubleExtra(EXTRA_DOWNLOAD_SPEED, 0.0d);
        double upload = intent.getDoubleExtra(EXTRA_UPLOAD_SPEED, 0.0d);
        double ping = intent.getDoubleExtra(EXTRA_PING, 0.0d);
        setResultLevel((int) (ping + randomOffset()));
        displayResult(download, upload);
    }

    @SuppressLint({"SetTextI18n"})
    public final void setResultLevel(double ping) {
        String string;
        if (ping > 100.0d) {
            string = getString(2131820848);
            this.wifiSpeedResultContent.setTextColor(getResources().getColor(2131100123));
        } else if (ping > 50.0d) {
            string = getString(2131820843);
            this.wifiSpeedResultContent.setTextColor(getResources().getColor(2131100123));
        } else if (ping > 30.0d) {
            string = getString(2131820845);
            this.wifiSpeedResultContent.setTextColor(getResources().getColor(R.color.black));
        } else {
            string = ping > 0.0d ? getString(2131820844) : getString(2131820848);
        }
        this.wifiSpeedResultContent.setText(string);
    }

    public final void displayResult(double download, double upload) {
        // Index of the progress bar segment chosen by the download amount.
        int segment = download > 2097152.0d ? 3 : download > 1048576.0d ? 2 : download > 524288.0d ? 1 : download > 0.0d ? 0 : -1;
        this.networkSSIDView.setText(getString(2131820841, formatSpeed(download)));
        this.wifiSpeedResultValue.setText(StringDecoder.decode(""));
        PreferenceUtils.putInt(this, StringDecoder.decode(""), (int) download);
        this.pbVideoSpeedResult.setCurIndex(segment);
    }

    public final void showExitAd() {
        InterstitialAdManager.show(this, "", new InterstitialAdListener() {

            @Override
            public void onInterstitialAdShowFailed(String errorMsg) {
                WifiSpeedStateResultActivity.this.showSpeedUpAd();
            }

            @Override
            public void onInterstitialAdClosed() {
                WifiSpeedStateResultActivity.this.showSpeedUpAd();
            }
        }, StringDecoder.decode(""));
    }

    public final void showSpeedUpAd() {
        InterstitialAdManager.show(this, "", new InterstitialAdListener() {

            @Override
            public void onInterstitialAdClosed() {
                WifiSpeedStateResultActivity.this.openSpeedUpAndFinish();
            }

            @Override
            public void onInterstitialAdShowFailed(String errorMsg) {
                if (WifiSpeedStateResultActivity.this.adPending) {
                    WifiSpeedStateResultActivity.this.adPending = false;
                    WifiSpeedStateResultActivity.this.openSpeedUpAndFinish();
                }
            }
        }, StringDecoder.decode(""));
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131492942);
        ButterKnife.bind(this);
        ((TextView) findViewById(R.id.rl_common_title)).setText(getString(2131821388));
        loadResults();
        findViewById(R.id.iv_common_back).setOnClickListener(view -> onBackClick(view));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        InterstitialAdManager.destroy();
    }

    @Override
    public void onStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        super.onStart();
    }

    public final void openSpeedUpAndFinish() {
        SpeedUpActivity.start(this);
        finish();
    }

    @OnClick
    public void startVideoSpeedUpActivity() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
        showExitAd();
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }
}
