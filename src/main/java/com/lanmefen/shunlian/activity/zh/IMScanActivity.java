package com.lanmefen.shunlian.activity.zh;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.base.BaseActivity;
import com.lanmefen.shunlian.model.DeepCleanUiModel;

import lib.ads.core.InterstitialAdListener;
import lib.ads.core.InterstitialAdManager;
import app.StringDecoder;
import lib.cleaner.common.adapter.DeepCleanAdapter;
import lib.cleaner.common.scanner.Cleaner;
import app.finish.event.EventMessage;
import app.clean.scan.FileSizeFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class IMScanActivity extends BaseActivity {
    @BindView(R.id.btn_clear)
    public Button btnClear;

    public DeepCleanAdapter deepCleanAdapter;

    @BindView(R.id.deep_clean_list)
    public RecyclerView deepCleanList;

    @BindView(R.id.deep_clean_title)
    public TextView deepCleanTitle;

    @BindView(R.id.clean_animation_view)
    public LottieAnimationView cleanAnimationView;

    @BindView(R.id.clean_animation_text)
    public TextView cleanAnimationText;

    @BindView(R.id.assured_size)
    public TextView assuredSize;

    @BindView(R.id.scanning_text)
    public TextView scanningText;

    @BindView(R.id.total_size)
    public TextView totalSize;

    @BindView(R.id.total_unit)
    public TextView totalUnit;

    @BindView(R.id.top_layout)
    public RelativeLayout topLayout;

    public Cleaner cleaner;

    public List<DeepCleanUiModel> deepCleanItems = new ArrayList();

    @Override
    public int getLayoutId() {
        return 2131492909;
    }

    public abstract void initCleaner();

    public abstract void openCleanPage(String value);

    public abstract void trackCleanClick();

    public abstract void trackDeleteClick();

    private void addDeepCleanItem(File file, String title, long size) {
        refreshTotalSize();
        this.deepCleanItems.add(new DeepCleanUiModel(file == null ? null : file.getAbsolutePath(), title, Long.valueOf(size)));
        this.deepCleanAdapter.notifyItemInserted(this.deepCleanItems.size() - 1);
    }

    public final void refreshTotalSize() {
        updateSizeText(this.cleaner.getTotalSize());
    }

    public final void updateSizeText(Long l) {
        String formatSize = FileSizeFormatter.formatSize(l);
        String[] strArr = {String.valueOf(StringDecoder.decode("")), String.valueOf(StringDecoder.decode(""))};

        this.totalSize.setText(formatSize.split(strArr[0])[0]);
        this.totalUnit.setText(formatSize.split(strArr[0])[1]);
    }

    public final void postDeepCleanItem(final long size, final File file, final String title) {
        this.deepCleanList.post(new Runnable() {
            @Override
            public final void run() {
                IMScanActivity.this.addDeepCleanItem(file, title, size);
            }
        });
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        initToolbar();
        init();
    }

    public final void init() {
        initCleaner();
        startScanAnimation();
        this.deepCleanList.setLayoutManager(new LinearLayoutManager(this));
        this.deepCleanAdapter = new DeepCleanAdapter(this, this.deepCleanItems);
        this.deepCleanList.setAdapter(this.deepCleanAdapter);
    }

    @Override
    public void onTitleBack() {
        if (this.cleanAnimationView.getVisibility() == View.VISIBLE) {
            showExitDialog();
        } else {
            super.onTitleBack();
        }
    }

    @Override
    public void onBackPressed() {
        if (this.cleanAnimationView.getVisibility() == View.VISIBLE) {
            showExitDialog();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick
    public void onDeleteClick(View view) {
        onCleanStart();
        trackDeleteClick();
        this.cleaner.deleteFiles();
        showAdThenFinish();
    }

    @Override
    public void onDestroy() {
        InterstitialAdManager.destroy();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onFileDeleted(@NonNull EventMessage<String, Long> eventMessage) {
        if (eventMessage.getType() == 4009 || eventMessage.getType() == 4010) {
            long deletedSize = eventMessage.getData().second.longValue();
            long remainingSize = this.cleaner.getTotalSize().longValue() - deletedSize;
            this.totalSize.setText(FileSizeFormatter.formatSize(remainingSize).split(String.valueOf(StringDecoder.decode("")))[0]);
            this.totalUnit.setText(FileSizeFormatter.formatSize(remainingSize).split(String.valueOf(StringDecoder.decode("")))[1]);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onItemClick(EventMessage<Integer, String> eventMessage) {
        Pair<Integer, String> data = eventMessage.getData();
        if (eventMessage.getType() == 3001) {
            String value = data.second;
            trackCleanClick();
            openCleanPage(value);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onScan(EventMessage eventMessage) {
        Pair pair;
        switch (eventMessage.getType()) {
            case 4002:
                pair = eventMessage.getData();
                postDeepCleanItem((Long) pair.first, (File) pair.second, StringDecoder.decode(""));
                return;
            case 4003:
                pair = eventMessage.getData();
                postDeepCleanItem((Long) pair.first, (File) pair.second, StringDecoder.decode(""));
                return;
            case 4004:
                pair = eventMessage.getData();
                postDeepCleanItem((Long) pair.first, (File) pair.second, StringDecoder.decode(""));
                return;
            case 4005:
                pair = eventMessage.getData();
                postDeepCleanItem((Long) pair.first, (File) pair.second, StringDecoder.decode(""));
                return;
            case 4006:
                pair = eventMessage.getData();
                postDeepCleanItem((Long) pair.first, (File) pair.second, StringDecoder.decode(""));
                return;
            case 4007:
                updateSizeText((Long) eventMessage.getData().second);
                return;
            case 4008:
                Pair pair2 = eventMessage.getData();
                updateSizeText((Long) pair2.first);
                this.assuredSize.setText(FileSizeFormatter.formatSize(((Long) pair2.first).longValue()).replace(StringDecoder.decode(""), " "));
                return;
            case 4011:
                if (((Long) eventMessage.getData().first).longValue() == 0) {
                    this.deepCleanTitle.setVisibility(View.GONE);
                }
                this.scanningText.setText(getString(2131821215));
                this.btnClear.setVisibility(View.VISIBLE);
                cleanAnimationText.setVisibility(View.GONE);
                this.cleanAnimationView.setVisibility(View.GONE);
                if (this.cleanAnimationView != null) {
                    this.cleanAnimationView.cancelAnimation();
                }
                onScanFinished();
                return;
            case 6001:
                Pair pair3 = eventMessage.getData();
                onCleanFinished();
                this.btnClear.setVisibility(View.GONE);
                updateSizeText((Long) pair3.second);
                this.assuredSize.setText(FileSizeFormatter.formatSize(((Long) pair3.first).longValue()).replace(StringDecoder.decode(""), " "));
                return;
            default:
                return;
        }
    }

    public void onCleanStart() {
    }

    public void onScanFinished() {
    }

    public void onCleanFinished() {
    }

    public final void startScanAnimation() {
        this.btnClear.setVisibility(View.GONE);
        cleanAnimationText.setVisibility(View.VISIBLE);
        this.cleanAnimationView.setVisibility(View.VISIBLE);
        this.cleanAnimationView.setRepeatCount(Integer.MAX_VALUE);
        this.cleaner.startScan();
    }

    public final void showAdThenFinish() {
        InterstitialAdManager.show(this, "", new InterstitialAdListener() {
            @Override
            public void onInterstitialAdShowFailed(String message) {
                IMScanActivity.this.finish();
            }

            @Override
            public void onInterstitialAdClosed() {
                IMScanActivity.this.finish();
            }
        }, StringDecoder.decode(""));
    }
}
