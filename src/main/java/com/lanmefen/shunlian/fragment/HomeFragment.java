package com.lanmefen.shunlian.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.battery.BatteryOptimizationActivity;
import com.lanmefen.shunlian.activity.clean.MemoryCleanActivity;
import com.lanmefen.shunlian.activity.cool.CPUCoolActivity;
import com.lanmefen.shunlian.activity.permission.SecurityCheckActivity;
import com.lanmefen.shunlian.activity.virus.VirusScanningActivity;
import com.lanmefen.shunlian.activity.wifi.SpeedUpActivity;
import com.lanmefen.shunlian.activity.wifi.WifiSpeedStateResultActivity;
import com.lanmefen.shunlian.base.BaseFragment;
import com.lanmefen.shunlian.bi.track.page.PageClickType;
import com.lanmefen.shunlian.bi.track.page.PageTrackUtils;
import com.lanmefen.shunlian.service.SpeedTestService;
import com.lanmefen.shunlian.widgets.progress.SimplePointerSpeedometer;

import uikit.dialog.DialogBuilder;
import uikit.dialog.style.ButtonLayout;
import uikit.dialog.style.DialogAction;

import app.StringDecoder;
import app.download.SpeedTester;
import app.download.TestType;
import app.download.TransferStats;
import app.finish.FinishHelper;
import app.finish.IntentHelper;
import app.finish.NetworkChecker;
import app.finish.PreferenceUtils;
import app.finish.event.EventMessage;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeFragment extends BaseFragment {
    public static final String TAG = HomeFragment.class.getSimpleName();

    @BindView(R.id.ping_value)
    public TextView pingValueView;
    @BindView(R.id.ping_unit)
    public TextView pingValueUnitView;
    @BindView(R.id.download_speed_value)
    public TextView downloadSpeedValueView;
    @BindView(R.id.upload_speed_value)
    public TextView uploadSpeedValueView;
    @BindView(R.id.test_now_button)
    public AppCompatButton testNowButton;

    public boolean testing = false;
    public Animation animation;
    @BindView(R.id.speedView)
    public SimplePointerSpeedometer speedometer;
    @BindView(R.id.txt_num_net_text)
    public TextView txtNumNetText;
    @BindView(R.id.txt_num_mb)
    public TextView txtnumMb;
    @BindView(R.id.bubble)
    public AppCompatTextView bubbleText;
    @BindView(R.id.network_title)
    public AppCompatTextView networkTitle;
    @BindView(R.id.network_content)
    public AppCompatTextView networkContent;

    public double pingValue;
    public double downloadSpeed;
    public double uploadSpeed;
    public final DecimalFormat decimalFormat = new DecimalFormat(StringDecoder.decode(""));
    public Disposable disposable;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        startButtonAnimation();
        refreshNetworkState();
    }

    public final void clearButtonAnimation() {
        if (animation != null) {
            animation.cancel();
            animation = null;
        }
        if (testNowButton.getAnimation() != null) {
            testNowButton.clearAnimation();
        }
    }

    @OnClick
    public void dailyBoosterClick() {
        PreferenceUtils.putLong(requireContext(), StringDecoder.decode(""), 0L);
        bubbleText.setVisibility(View.GONE);
        PageTrackUtils.trackElement(
                requireActivity(),
                PageClickType.APP_CLICK.getEventName(),
                StringDecoder.decode(""));
        MemoryCleanActivity.start(requireContext());
    }

    public final void updateNetworkStatus() {
        if (!FinishHelper.isCheckedRecently(requireContext())) {
            bubbleText.setVisibility(View.VISIBLE);
        }
        if (FinishHelper.hasStoredFlag(requireContext())) {
            networkTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_7C7C7C_100));
            networkContent.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_7C7C7C_100));
        }
    }

    public final void showSpeedValue(double data) {
        double kb = data / 1024;
        double mb = kb / 1024;
        double resultSpeed;
        String quantitySize;
        if (mb > 1) {
            if (mb > 50) mb = 50;
            resultSpeed = mb;
            quantitySize = StringDecoder.decode("");
        } else if (kb > 1) {
            resultSpeed = kb;
            quantitySize = StringDecoder.decode("");
        } else {
            resultSpeed = kb;
            quantitySize = StringDecoder.decode("");
        }
        txtNumNetText.setText(decimalFormat.format(resultSpeed));
        txtnumMb.setText(quantitySize);
    }

    @OnClick
    public void networkBoosterClick() {
        PageTrackUtils.trackElement(
                requireActivity(),
                PageClickType.APP_CLICK.getEventName(),
                StringDecoder.decode(""));
        if (NetworkChecker.isNetworkConnected(requireActivity())) {
            PreferenceUtils.putLong(requireContext(), StringDecoder.decode(""), 0L);
            networkTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_000000_100));
            networkContent.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_323232_100));
            SpeedUpActivity.start(requireContext());
        } else {
            Toast.makeText(requireActivity(),
                    StringDecoder.decode(""),
                    Toast.LENGTH_LONG).show();
        }
    }

    @OnClick
    public void notificationManagerClick() {
        PageTrackUtils.trackElement(
                requireActivity(),
                PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
        BatteryOptimizationActivity.launch(requireContext());
    }

    public final void updateSpeedometer(double newData) {
        speedometer.speedTo(toSpeedometerValue(newData));
        showSpeedValue(newData);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopTest();
    }

    public final void logError(Throwable error) {
        Log.d(TAG, StringDecoder.decode("") + error.getMessage());
        stopTest();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    @Keep
    public void receivePingProgress(EventMessage message) {
        Pair pair;
        if (message.getType() == 8001) {
            // ping progress
            pair = message.getData();
            if (pair == null || pair.first == null || pair.second == null) return;
            Integer numberTest = (Integer) pair.first;
            Float ping = (Float) pair.second;
            Log.v(TAG, StringDecoder.decode("") + numberTest + StringDecoder.decode(""));
            pingValueView.setText(String.valueOf(ping));
            pingValueUnitView.setText(StringDecoder.decode(""));
            speedometer.speedTo(ping);
            txtNumNetText.setText(String.valueOf(ping));
            txtnumMb.setText(StringDecoder.decode(""));
        } else if (message.getType() == 8002) {
            // download progress
            pair = message.getData();
            if (pair == null || pair.first == null || pair.second == null) return;
            TransferStats transferStats = (TransferStats) pair.second;
            updateSpeedometer(transferStats.getDownloadBytes().doubleValue());
            downloadSpeedValueView.setText(transferStats.getDownloadBytesText());
        } else if (message.getType() == 8005) {
            // upload progress
            pair = message.getData();
            if (pair == null || pair.first == null || pair.second == null) return;
            TransferStats transferStats = (TransferStats) pair.second;
            updateSpeedometer(transferStats.getUploadBytes().doubleValue());
            uploadSpeedValueView.setText(transferStats.getUploadBytesText());
        } else if (message.getType() == 8003) {
            // one test stage finished
            pair = message.getData();
            if (pair == null || pair.first == null || pair.second == null) return;
            int id = (Integer) pair.first;
            TransferStats transferStats = (TransferStats) pair.second;
            if (id == TestType.PING.getId()) {
                pingValue = transferStats.getPingTime().floatValue();
                Log.v(TAG, StringDecoder.decode("") + pingValue);
            } else if (id == TestType.DOWNLOAD.getId()) {
                downloadSpeed = transferStats.getDownloadBytes().doubleValue();
                Log.v(TAG, StringDecoder.decode("") + downloadSpeed);
            } else if (id == TestType.UPLOAD.getId()) {
                uploadSpeed = transferStats.getUploadBytes().doubleValue();
                Log.v(TAG, StringDecoder.decode("") + uploadSpeed);
                stopTest();
                finishTest();
            }
        } else if (message.getType() == 8004) {
            // test failed
            pair = message.getData();
            if (pair == null || pair.first == null || pair.second == null) return;
            String exceptText = (String) pair.second;
            Log.e(TAG, exceptText);
            stopTest();
            DialogBuilder dialogFragmentHelper = DialogBuilder.create(StringDecoder.decode(""));
            dialogFragmentHelper.setButtonLayout(ButtonLayout.BOTH);
            dialogFragmentHelper.setPositiveText(StringDecoder.decode(""));
            dialogFragmentHelper.setNegativeText(StringDecoder.decode(""));
            FragmentManager manager = requireActivity().getSupportFragmentManager();
            dialogFragmentHelper.setCancelable(false);
            dialogFragmentHelper.setAutoDismiss(true);
            dialogFragmentHelper.setOnButtonClickListener((which) -> onSpeedTestConfirm(which));
            dialogFragmentHelper.build().show(manager, StringDecoder.decode(""));
        }
    }

    public final void openResultPage() {
        refreshNetworkState();
        Intent resultIntent = new Intent(requireActivity(), WifiSpeedStateResultActivity.class);
        IntentHelper.putDouble(resultIntent, StringDecoder.decode(""), pingValue);
        IntentHelper.putDouble(resultIntent, StringDecoder.decode(""), downloadSpeed);
        IntentHelper.putDouble(resultIntent, StringDecoder.decode(""), uploadSpeed);
        startActivity(resultIntent);
    }

    @OnClick
    public void securityCheckClick() {
        PageTrackUtils.trackElement(
                requireActivity(),
                PageClickType.APP_CLICK.getEventName(),
                StringDecoder.decode(""));
        if (NetworkChecker.isNetworkConnected(requireActivity())) {
            SecurityCheckActivity.start(requireContext());
        } else {
            Toast.makeText(requireActivity(),
                    StringDecoder.decode(""),
                    Toast.LENGTH_LONG).show();
        }
    }

    public final void refreshNetworkState() {
        updateNetworkStatus();
    }

    @OnClick
    public void testNow() {
        if (testing) {
            PageTrackUtils.trackElement(
                    requireActivity(),
                    PageClickType.APP_CLICK.getEventName(),
                    StringDecoder.decode(""));
            showStopDialog();
        } else {
            PageTrackUtils.trackElement(
                    requireActivity(),
                    PageClickType.APP_CLICK.getEventName(),
                    StringDecoder.decode(""));
            testing = true;
            testNowButton.setText(R.string.stop_test);
            disposable = new SpeedTester(requireActivity()).ping()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::onTestResult, this::logError, this::onTestComplete);
            clearButtonAnimation();
            refreshNetworkState();
        }
    }

    public final void stopTest() {
        if (disposable != null && !disposable.isDisposed())
            disposable.dispose();
        startButtonAnimation();
        testing = false;
        testNowButton.setText(R.string.test_now);
        speedometer.speedTo(0);
    }

    public final void onTestResult(Void aVoid) {
    }

    public final void onTestComplete() {
    }

    public final void startButtonAnimation() {
        animation = new ScaleAnimation(1.0F, 0.80F, 1.0F, 0.80F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
        animation.setDuration(500);
        animation.setRepeatCount(Animation.INFINITE);
        animation.setRepeatMode(Animation.REVERSE);
        animation.setInterpolator(new LinearInterpolator());
        testNowButton.setAnimation(animation);
    }

    @OnClick
    public void virusKillerClick() {
        PreferenceUtils.putLong(requireContext(), StringDecoder.decode(""), 0L);
        PageTrackUtils.trackElement(
                requireActivity(),
                PageClickType.APP_CLICK.getEventName(),
                StringDecoder.decode(""));
        VirusScanningActivity.start(requireContext());
    }

    public final void finishTest() {
        openResultPage();
    }

    @OnClick
    public void wifiShareClick() {
        PageTrackUtils.trackElement(
                requireActivity(),
                PageClickType.APP_CLICK.getEventName(),
                StringDecoder.decode(""));
        CPUCoolActivity.start(requireContext());
    }

    public final void showStopDialog() {
        DialogBuilder dialogFragmentHelper = DialogBuilder.create(getString(R.string.dialog_stop_speed_test));
        dialogFragmentHelper.setButtonLayout(ButtonLayout.BOTH);
        dialogFragmentHelper.setPositiveText(getString(R.string.yes));
        dialogFragmentHelper.setNegativeText(getString(R.string.dialog_cancel));
        FragmentManager manager = requireActivity().getSupportFragmentManager();
        dialogFragmentHelper.setCancelable(false);
        dialogFragmentHelper.setAutoDismiss(true);
        dialogFragmentHelper.setOnButtonClickListener((which) -> onStopTestConfirm(which));
        dialogFragmentHelper.build().show(manager, StringDecoder.decode(""));
    }

    private void onSpeedTestConfirm(DialogAction which) {
        if (which == DialogAction.POSITIVE) {
            SpeedTestService.start(requireActivity());
        }
    }

    private void onStopTestConfirm(DialogAction which) {
        // "yes" to "stop the speed test?" stops it
        if (which == DialogAction.POSITIVE) {
            stopTest();
        }
    }

    public final int toSpeedometerValue(double newData) {
        int speedometerTosSpeed;
        double kb = newData / 1024;
        int kbInt = (int) kb;
        double mb = kb / 1024;
        int mbInt = (int) mb;
        if (mbInt > 1) {
            if (mbInt > 50) {
                mbInt = 50;
            }
            speedometerTosSpeed = mbInt;
        } else {
            speedometerTosSpeed = kbInt / 1024;
        }
        return speedometerTosSpeed;
    }
}
