package com.lanmefen.shunlian.activity.volume;

import android.app.NotificationManager;
import android.content.Intent;
import android.os.Build;
import android.widget.Toast;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanmefen.shunlian.R;

import com.lanmefen.shunlian.base.BaseActivity;
import com.lanmefen.shunlian.bi.track.page.PageClickType;
import com.lanmefen.shunlian.bi.track.page.PageTrackUtils;
import com.lanmefen.shunlian.model.VolumeMaxButtonUiModel;
import com.lanmefen.shunlian.model.VolumeSuggestUiModel;
import com.lanmefen.shunlian.model.VolumeUiModel;
import com.lanmefen.shunlian.utils.uicomponent.widget.CircularLinesProgress;

import lib.ads.core.InterstitialAdListener;
import lib.ads.core.InterstitialAdManager;
import app.StringDecoder;
import common.app.core.adapter.SuggestAdapter;
import app.finish.event.EventMessage;
import common.app.core.utils.settings.store.AdSwitchHelper;
import common.app.core.utils.volume.VolumeController;
import common.app.core.utils.volume.VolumeReceiver;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class VolumeActivity extends BaseActivity implements VolumeReceiver.VolumeChangeListener {
    @BindView(R.id.image_volume_circular)
    public AppCompatImageView volumeImage;
    @BindView(R.id.text_volume_button)
    public AppCompatTextView volumeIncreaseText;
    @BindView(R.id.progress_volume_circular)
    public CircularLinesProgress volumeProgress;
    @BindView(R.id.text_volume_progress)
    public AppCompatTextView volumeProgressText;
    @BindView(R.id.recycler_volume_suggest)
    public RecyclerView volumeSuggestList;
    public VolumeMaxButtonUiModel maxButton;
    public SuggestAdapter suggestAdapter;
    public List<VolumeUiModel> suggestItems;
    public VolumeController volumeController;
    public VolumeReceiver volumeReceiver;

    @Override
    public int getLayoutId() {
        return 2131492938;
    }

    @Override
    public void initViews() {
        EventBus.getDefault().register(this);
        initToolbar();
        setTitleText(getString(2131821379));
        init();
    }

    @Override
    public void onVolumeChanged(int currentVolume) {
        volumeProgressText.setText(MessageFormat.format(StringDecoder.decode(""), currentVolume));
        volumeProgress.setCurrentProgress(currentVolume);
        updateVolumeIcon(currentVolume);
        if (AdSwitchHelper.isVolumeSwitchOn(this) && currentVolume != 100) {
            maxButton.setButtonStatus(getString(2131821376));
            if (suggestAdapter != null) {
                suggestAdapter.notifyDataChanged();
            }
            volumeIncreaseText.setText(getString(2131821278));
            AdSwitchHelper.setVolumeSwitchOn(this, false);
        }
    }

    public final void init() {
        prepare();
        initVolumeController();
        initSuggestItems();
        initSuggestList();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            NotificationManager mNotificationManager = (NotificationManager) getSystemService(StringDecoder.decode(""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!mNotificationManager.isNotificationPolicyAccessGranted()) {
                    Toast.makeText(this, StringDecoder.decode(""), Toast.LENGTH_LONG).show();
                } else {
                    toggleVolumeBoost();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        InterstitialAdManager.destroy();
        EventBus.getDefault().unregister(this);
        if (volumeReceiver != null) {
            volumeReceiver.unregisterReceiver();
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onMaxVolumeClick(EventMessage<Integer, Integer> message) {
        if (message.getType() == 10012) {
            NotificationManager notificationManager = (NotificationManager) getSystemService(StringDecoder.decode(""));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!notificationManager.isNotificationPolicyAccessGranted()) {
                    startActivityForResult(new Intent(StringDecoder.decode("")),
                            1001);
                } else {
                    toggleVolumeBoost();
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onSuggestItemClick(EventMessage<Integer, Integer> message) {
        if (message.getType() == 10011) {
            PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
            Pair<Integer, Integer> pair = message.getPayload();
            Integer type = pair.first;
            Integer percent = pair.second;
            if (type != null && percent != null) {
                // Clamp the requested volume to the 0..100 range
                if (percent < 0) {
                    percent = 0;
                }
                if (percent > 100) {
                    percent = 100;
                }
                Integer finalPercent = percent;
                InterstitialAdManager.show(VolumeActivity.this, "", new InterstitialAdListener() {
                    @Override
                    public void onInterstitialAdShowFailed(String errorMsg) {
                        volumeController.setVolume(finalPercent);
                    }

                    @Override
                    public void onInterstitialAdClosed() {
                        volumeController.setVolume(finalPercent);
                    }
                }, StringDecoder.decode(""));
            }
        }
    }

    public final void toggleVolumeBoost() {
        if (AdSwitchHelper.isVolumeSwitchOn(this) && volumeController.getCurrentVolume() == 100) {
            PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
            volumeController.restoreVolume();
            maxButton.setButtonStatus(getString(2131821376));
            AdSwitchHelper.setVolumeSwitchOn(this, false);
            volumeIncreaseText.setText(getString(2131821278));
        } else {
            PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
            volumeController.setMaxVolume();
            maxButton.setButtonStatus(getString(2131821377));
            AdSwitchHelper.setVolumeSwitchOn(this, true);
            volumeIncreaseText.setText(getString(2131821277));
        }
        suggestAdapter.notifyDataChanged();
    }

    public final void initSuggestItems() {
        VolumeUiModel quick = new VolumeSuggestUiModel(2131231240, StringDecoder.decode(""), 60, 0);
        VolumeUiModel media = new VolumeSuggestUiModel(2131231242, StringDecoder.decode(""), 80, 1);
        VolumeUiModel notification = new VolumeSuggestUiModel(2131231243, StringDecoder.decode(""), 20, 2);
        VolumeUiModel alarm = new VolumeSuggestUiModel(2131231239, StringDecoder.decode(""), 0, 3);

        suggestItems = new ArrayList<>();
        suggestItems.add(quick);
        suggestItems.add(media);
        suggestItems.add(notification);
        suggestItems.add(alarm);
        suggestItems.add(maxButton);
    }

    public final void initSuggestList() {
        volumeSuggestList.setItemAnimator(null);
        volumeSuggestList.setLayoutManager(new LinearLayoutManager(this));
        suggestAdapter = new SuggestAdapter(suggestItems);
        volumeSuggestList.setAdapter(suggestAdapter);
    }

    public final boolean isMuted(int volume) {
        return volume == 0;
    }

    public final void updateVolumeIcon(int volume) {
        int assetsId = isMuted(volume) ? 2131231238 : 2131231241;
        volumeImage.setImageDrawable(ContextCompat.getDrawable(this, assetsId));
    }

    public final void prepare() {

    }

    public final void initVolumeController() {
        maxButton = new VolumeMaxButtonUiModel();
        volumeReceiver = new VolumeReceiver(this);
        volumeReceiver.setVolumeChangeListener(this);
        volumeReceiver.registerReceiver();

        volumeController = new VolumeController(this);
        volumeProgressText.setText(MessageFormat.format(StringDecoder.decode(""), volumeController.getCurrentVolume()));
        volumeProgress.setCurrentProgress(volumeController.getCurrentVolume());
        refreshButtonState();
    }

    public final void refreshButtonState() {
        if (AdSwitchHelper.isVolumeSwitchOn(this) && volumeController.getCurrentVolume() == 100) {
            maxButton.setButtonStatus(getString(2131821377));
            volumeIncreaseText.setText(getString(2131821277));
        } else {
            maxButton.setButtonStatus(getString(2131821376));
            volumeIncreaseText.setText(getString(2131821278));
        }
        updateVolumeIcon(volumeController.getCurrentVolume());
    }

}
