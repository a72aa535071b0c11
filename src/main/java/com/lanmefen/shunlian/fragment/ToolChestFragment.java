package com.lanmefen.shunlian.fragment;

import androidx.annotation.Keep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lanmefen.shunlian.activity.battery.BatteryOptimizationActivity;
import com.lanmefen.shunlian.activity.clean.CleanActivity;
import com.lanmefen.shunlian.activity.cool.CPUCoolActivity;
import com.lanmefen.shunlian.activity.manager.AppManagerActivity;
import com.lanmefen.shunlian.activity.notification.NotificationActivity;
import com.lanmefen.shunlian.activity.picture.PictureScanningActivity;
import com.lanmefen.shunlian.activity.video.KSActivity;
import com.lanmefen.shunlian.activity.video.TikTokActivity;
import com.lanmefen.shunlian.activity.video.WaterMelonVideoActivity;
import com.lanmefen.shunlian.activity.virus.VirusScanningActivity;
import com.lanmefen.shunlian.activity.zh.WXScanActivity;
import com.lanmefen.shunlian.base.BaseFragment;
import com.lanmefen.shunlian.bi.track.page.PageClickType;
import com.lanmefen.shunlian.bi.track.page.PageTrackUtils;
import com.lanmefen.shunlian.model.ToolChestUIModel;
import com.lanmefen.shunlian.model.ToolUIModel;
import com.lanmefen.shunlian.widgets.recycleview.decoration.LinearItemDecoration;

import app.base.common.util.prefs.SettingsStore;
import app.StringDecoder;
import app.core.common.adapter.ToolChestAdapter;
import app.finish.FinishHelper;
import app.finish.PreferenceUtils;
import app.finish.ToolStateHelper;
import app.finish.event.EventMessage;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ToolChestFragment extends BaseFragment {


    @BindView(2131298006)
    public RecyclerView toolList;
    public List<ToolChestUIModel> toolChests;
    public ToolChestAdapter adapter;

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        //构建数据
        buildData();
        //刷新列表
        setupToolList();
    }

    public final void buildData() {
        List<ToolUIModel> toolUIModels = new LinkedList<>();
        int state = 0;
        if (StringDecoder.decode("").equals(SettingsStore.getString(requireActivity(), StringDecoder.decode("")))) {

            if (System.currentTimeMillis() >= 1635993000000L) {
                state = ToolStateHelper.getState(requireActivity());
            } else {
                state = 1;
            }
        } else {

            state = ToolStateHelper.getState(requireActivity());

        }
        if (state == 1) {
            toolUIModels.add(new ToolUIModel(getString(2131821316), StringDecoder.decode(""), 2131623971, 2131623984, ToolUIModel.ClickType.TIK_TOK, StringDecoder.decode("")));
        } else if (state == 2) {
            toolUIModels.add(new ToolUIModel(getString(2131821318), StringDecoder.decode(""), 2131623973, 2131623984, ToolUIModel.ClickType.WATER_MELON, StringDecoder.decode("")));
        } else if (state == 3) {
            toolUIModels.add(new ToolUIModel(getString(2131821312), StringDecoder.decode(""), 2131623969, 2131623984, ToolUIModel.ClickType.KS, StringDecoder.decode("")));
        }
        toolUIModels.add(new ToolUIModel(getString(2131821319), StringDecoder.decode(""), 2131623974, 2131623986, ToolUIModel.ClickType.WE_CHAT, StringDecoder.decode("")));

        List<ToolUIModel> agiUIModels = new LinkedList<>();
        agiUIModels.add(FinishHelper.hasStoredValue(requireContext()) ? new ToolUIModel(getString(2131821311), StringDecoder.decode(""), 2131623968, ToolUIModel.ClickType.DEEP_CLEAN, StringDecoder.decode("")).setTodayFirst(true) : new ToolUIModel(getString(2131821311), StringDecoder.decode(""), 2131623968, ToolUIModel.ClickType.DEEP_CLEAN, StringDecoder.decode("")).setTodayFirst(false));
        agiUIModels.add(FinishHelper.hasStoredCount(requireContext()) ? new ToolUIModel(getString(2131821313), StringDecoder.decode(""), 2131623970, ToolUIModel.ClickType.NOTIFY, StringDecoder.decode("")).setTodayFirst(true) : new ToolUIModel(getString(2131821313), StringDecoder.decode(""), 2131623970, ToolUIModel.ClickType.NOTIFY, StringDecoder.decode("")).setTodayFirst(false));
        agiUIModels.add(new ToolUIModel(getString(2131821315), StringDecoder.decode(""), 2131623966, ToolUIModel.ClickType.SHARED_WIFI, StringDecoder.decode("")));
        agiUIModels.add(new ToolUIModel(getString(2131821310), StringDecoder.decode(""), 2131623972, ToolUIModel.ClickType.BATTERY, StringDecoder.decode("")));

        toolChests = new ArrayList<>();
        toolChests.add(new ToolChestUIModel(StringDecoder.decode(""), 1001, toolUIModels));
        toolChests.add(new ToolChestUIModel(StringDecoder.decode(""), 1004, agiUIModels));
        toolChests.add(new ToolChestUIModel(StringDecoder.decode(""), 1002));

    }

    public final void setupToolList() {
        toolList.setItemAnimator(null);
        toolList.setLayoutManager(new LinearLayoutManager(requireContext()));
        toolList.addItemDecoration(new LinearItemDecoration(requireContext(), LinearLayoutManager.VERTICAL));
        ToolChestAdapter adapter = new ToolChestAdapter(toolChests);
        toolList.setAdapter(adapter);
        this.adapter = adapter;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        if (event.getType() == 1020) {
            //rebuild模型
            PreferenceUtils.putLong(requireContext(), StringDecoder.decode(""), System.currentTimeMillis());
            buildData();
            //刷新列表
            adapter.setData(toolChests, 2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    @Keep
    public void onToolItemClick(EventMessage<ToolUIModel.ClickType, Integer> event) {
        if (event.getType() == 9001) {
            ToolUIModel.ClickType type = event.getData().first;
            //获取到当前类型，通过switch跳转到对应的进入activity中
            if (type != null) {
                switch (type) {
                    case TIK_TOK://抖抖
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
                        TikTokActivity.start(requireContext());
                        break;
                    case WATER_MELON:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
                        WaterMelonVideoActivity.start(requireContext());
                        break;
                    case KS://快手
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
                        KSActivity.start(requireContext());
                        break;
                    case WE_CHAT://微信
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
                        WXScanActivity.startWithPermission(requireContext());
                        break;
                    case PHONE_COOL:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
                        CPUCoolActivity.start(requireContext());
                        break;
                    case VIRUS://病毒
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
                        VirusScanningActivity.start(requireContext());
                        break;
                    case PIC_CLEAN:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
                        PictureScanningActivity.start(requireContext());
                        break;
                    case DEEP_CLEAN:
                        PreferenceUtils.putLong(requireContext(), StringDecoder.decode(""), 0);
                        buildData();
                        adapter.setData(toolChests, 0);
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
                        CleanActivity.launch(requireContext());
                        break;
                    case BATTERY:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
                        BatteryOptimizationActivity.launch(requireContext());
                        break;
                    case SHARED_WIFI:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
                        AppManagerActivity.start(requireActivity());
                        break;
                    case NOTIFY:
                        PreferenceUtils.putLong(requireContext(), StringDecoder.decode(""), 0);
                        buildData();
                        adapter.setData(toolChests, 2);
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
                        NotificationActivity.start(requireContext());
                        break;
                    default:
                        throw new IllegalArgumentException(StringDecoder.decode("") + type);
                }
            }
        }
    }

    @Override
    public int getLayoutId() {
        return 2131493034;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && adapter != null) {
            if (1 < toolChests.size()) {
                try {
                    adapter.notifyItemChanged(1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


    }
}
