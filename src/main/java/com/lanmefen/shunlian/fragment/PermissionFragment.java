package com.lanmefen.shunlian.fragment;

import android.os.Build;
import android.view.View;

import androidx.annotation.Keep;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.util.Pair;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.custom.dynamic.uicomponents.DynamicDialogFragment;
import com.mid.ability.extrap.utils.IAccessibilityService;
import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.clean.CleanActivity;
import com.lanmefen.shunlian.activity.manager.AppManagerActivity;
import com.lanmefen.shunlian.activity.notification.NotificationActivity;
import com.lanmefen.shunlian.activity.picture.PictureScanningActivity;
import com.lanmefen.shunlian.activity.virus.VirusScanningActivity;
import com.lanmefen.shunlian.activity.zh.WXScanActivity;
import com.lanmefen.shunlian.base.BaseFragment;
import com.lanmefen.shunlian.bi.track.page.PageClickType;
import com.lanmefen.shunlian.bi.track.page.PageTrackUtils;
import com.lanmefen.shunlian.model.SecurityEntryItemUiModel;
import com.lanmefen.shunlian.model.SecurityEntryItemUiModel.SecurityEntryItemType;
import com.lanmefen.shunlian.model.SecurityEntryUiModel;
import com.lanmefen.shunlian.model.SecurityEntryUiModel.SecurityEntryType;

import app.StringDecoder;
import shared.app.base.adapter.SecurityAdapter;
import app.finish.event.EventMessage;
import shared.app.base.kit.view.util.ViewHelper;
import shared.access.core.check.support.PermissionChecker;
import shared.access.core.check.support.PermissionType;
import app.util.device.DeviceCheck;
import modules.ads.core.AdState;
import permission.PermissionFacade;
import permission.dialog.PermissionDialogs;
import permission.manager.PermissionManager;
import permission.constant.DisplayMode;
import shared.permission.request.status.PermissionStatus;
import uikit.dialog.DialogContent;
import shared.permission.ui.dialog.model.item.DialogItem;
import shared.runtime.grant.PermissionUtils;
import shared.runtime.grant.group.StoragePermission;

import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PermissionFragment extends BaseFragment {
    @BindView(R.id.parentlayout)
    public ConstraintLayout parentLayout;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.risk_count_text)
    public AppCompatTextView riskCountText;
    @BindView(R.id.risk_remind)
    public AppCompatTextView riskRemind;
    @BindView(R.id.tv_risk_unit)
    public AppCompatTextView riskUnit;
    @BindView(R.id.img_risk_zan)
    public AppCompatImageView riskZanIcon;
    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.top_bg)
    public View topBg;
    public SecurityAdapter adapter;
    // 权限状态
    public boolean hasAccessibility = false, hasStorageAccess, hasAppListAccess, hasNotificationAccess, hasOverlayPermission, hasUsageStatsAccess;
    // 安全条目列表
    public List<SecurityEntryUiModel> entryModels;
    public List<SecurityEntryItemUiModel> securityItems;

    @Override
    public int getLayoutId() {
        return 2131492922;
    }

    public final void refreshRiskText() {
        int count = getRiskCount();
        if (count == 0) {
            topBg.setBackgroundResource(2131231639);
            riskRemind.setText(getResources().getText(2131821179));
            EventMessage<Integer, Integer> em = new EventMessage<>(1051, new Pair<>(1, 1));
            EventBus.getDefault().post(em);
        } else {
            topBg.setBackgroundResource(2131231638);
            riskRemind.setText(getResources().getText(2131821180));
            riskCountText.setText(String.valueOf(count));
        }
    }

    public final void updateRiskViews() {
        ViewHelper.setVisibility(riskCountText, getRiskCount() == 0 ? View.GONE : View.VISIBLE);
        ViewHelper.setVisibility(riskUnit, getRiskCount() == 0 ? View.GONE : View.VISIBLE);
        ViewHelper.setVisibility(riskZanIcon, getRiskCount() == 0 ? View.VISIBLE : View.GONE);
        refreshRiskText();
    }

    public final void applyNoToolbarLayout() {
        toolbar.setVisibility(View.GONE);
        parentLayout.setPadding(0, 0, 0, 0);
        setupRecyclerView();
    }

    // 构建分组及条目数据
    public final void buildSecurityEntries() {
        entryModels = new LinkedList<>();
        SecurityEntryUiModel secEntry = new SecurityEntryUiModel(StringDecoder.decode(""), SecurityEntryType.REPAIR);
        securityItems = new LinkedList<>();
        if (PermissionChecker.isGranted(PermissionType.ACCESSIBILITY) && !hasAccessibility) {
            SecurityEntryItemUiModel fw = new SecurityEntryItemUiModel(
                    2131623959,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    0,
                    6, SecurityEntryItemType.SUGGEST_FIREWALL);
            securityItems.add(fw);
        }
        if (!hasStorageAccess) {
            SecurityEntryItemUiModel stor = new SecurityEntryItemUiModel(
                    2131623964,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    4,
                    8, SecurityEntryItemType.SUGGEST_STORAGE);
            securityItems.add(stor);
        }
        if (!hasAppListAccess) {
            SecurityEntryItemUiModel app = new SecurityEntryItemUiModel(
                    2131623958,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    4,
                    12, SecurityEntryItemType.SUGGEST_APP_LIST);
            securityItems.add(app);
        }
        if (!hasOverlayPermission) {
            SecurityEntryItemUiModel overlay = new SecurityEntryItemUiModel(
                    2131623963,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    4,
                    11, SecurityEntryItemType.SUGGEST_OVRELAY);
            securityItems.add(overlay);
        }
        if (!hasNotificationAccess) {
            SecurityEntryItemUiModel noti = new SecurityEntryItemUiModel(
                    2131623960,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    4,
                    11, SecurityEntryItemType.SUGGEST_NOTI);
            securityItems.add(noti);
        }
        if (DeviceCheck.isKnownManufacturer() && !hasUsageStatsAccess) {
            SecurityEntryItemUiModel ops = new SecurityEntryItemUiModel(
                    2131623962,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    6,
                    14, SecurityEntryItemType.SUGGEST_OPS);
            securityItems.add(ops);
        }
        secEntry.setItemUiModelList(securityItems);
        // 使用分组
        SecurityEntryUiModel secUse = new SecurityEntryUiModel(StringDecoder.decode(""), SecurityEntryType.USE);
        List<SecurityEntryItemUiModel> useItems = new LinkedList<>();
        if (hasStorageAccess) {
            SecurityEntryItemUiModel vir = new SecurityEntryItemUiModel(
                    2131623952,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    5,
                    11, SecurityEntryItemType.USE_VIRUS);
            useItems.add(vir);
        }
        if (hasAppListAccess) {
            SecurityEntryItemUiModel wx = new SecurityEntryItemUiModel(
                    2131623965,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    2,
                    8, SecurityEntryItemType.USE_WX);
            useItems.add(wx);
        }
        if (hasNotificationAccess) {
            SecurityEntryItemUiModel noti = new SecurityEntryItemUiModel(
                    2131623961,
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    0,
                    0, SecurityEntryItemType.USE_NOTI_CLEAN);
            useItems.add(noti);
        }
        secUse.setItemUiModelList(useItems);

        // 广告分组
        SecurityEntryUiModel secAds = new SecurityEntryUiModel(StringDecoder.decode(""), SecurityEntryType.ADS);
        // 按需求确定分组显示
        if (!secEntry.getItemUiModelList().isEmpty()) entryModels.add(secEntry);
        if (!secUse.getItemUiModelList().isEmpty()) entryModels.add(secUse);
        entryModels.add(secAds);
        // 埋点，分组及条目
        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_WARNING.getEventName(),  String.valueOf(securityItems.size()));
    }

    // 配置RecyclerView
    public final void setupRecyclerView() {
        recyclerView.setItemAnimator(null);
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        adapter = new SecurityAdapter();
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        applyNoToolbarLayout();
    }

    public final int getRiskCount() {
        // 只返回安全隐患条目的数量
        return (securityItems != null && !securityItems.isEmpty()) ? securityItems.size() : 0;
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        if (entryModels != null && !entryModels.isEmpty()) {
            entryModels.clear();
            entryModels = null;
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        hasAccessibility = PermissionStatus.isServiceEnabled(requireContext(), IAccessibilityService.class);
        hasStorageAccess = PermissionUtils.isGranted(this, StoragePermission.STORAGE);
        hasAppListAccess = PermissionStatus.hasAppList(requireActivity());
        hasNotificationAccess = PermissionStatus.isNotificationEnabled(requireContext());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            hasOverlayPermission = PermissionStatus.canDrawOverlays(requireContext());
        else hasOverlayPermission = true;
        hasUsageStatsAccess = PermissionStatus.hasUsageStats(requireActivity());
        buildSecurityEntries();
        updateRiskViews();
        if (adapter != null) adapter.setData(entryModels);
    }

    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSecurityItemClick(EventMessage<SecurityEntryItemType, Integer> em) {
        if (em.getType() == 10021) {
            Pair<SecurityEntryItemType, Integer> pair = em.getData();
            SecurityEntryItemType itemType = pair.first;
            if (itemType != null) {
                switch (itemType) {
                    case USE_VIRUS:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(),  StringDecoder.decode(""));
                        VirusScanningActivity.start(requireActivity());
                        break;
                    case USE_RUBBISH:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(),  StringDecoder.decode(""));
                        CleanActivity.launch(requireActivity());
                        break;
                    case USE_NOTI_CLEAN:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(),  StringDecoder.decode(""));
                        NotificationActivity.start(requireActivity());
                        break;
                    case USE_PIC:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(),  StringDecoder.decode(""));
                        PictureScanningActivity.start(requireActivity());
                        break;
                    case USE_APP_MANAGER:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(),  StringDecoder.decode(""));
                        AppManagerActivity.start(requireActivity());
                        break;
                    case USE_WX:
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(),  StringDecoder.decode(""));
                        WXScanActivity.startWithPermission(requireActivity());
                        break;
                    case SUGGEST_NOTI:
                        AdState.isRequestingPermission = true;
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(),  StringDecoder.decode(""));
                        PermissionManager pmNoti = PermissionFacade.createRequest(requireActivity());
                        pmNoti.setDisplayMode(DisplayMode.NONE);
                        pmNoti.addPermissions(StringDecoder.decode(""));
                        pmNoti.setFallbackToActivity(false);
                        pmNoti.setRationaleDialogFactory(this::showNotificationDialog);
                        pmNoti.setGrantedCallback(p -> AdState.isRequestingPermission = false);
                        pmNoti.setDeniedCallback(p -> AdState.isRequestingPermission = false);
                        pmNoti.requestPermissions();
                        break;
                    case SUGGEST_FIREWALL:
                        AdState.isRequestingPermission = true;
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(),  StringDecoder.decode(""));
                        PermissionManager pmFm = PermissionFacade.createRequest(requireActivity());
                        pmFm.addAccessibilityPermission(IAccessibilityService.class);
                        pmFm.setDisplayMode(DisplayMode.NONE);
                        pmFm.setFallbackToActivity(false);
                        pmFm.setRationaleDialogFactory(this::showFirewallDialog);
                        pmFm.setGrantedCallback(p -> AdState.isRequestingPermission = false);
                        pmFm.setDeniedCallback(p -> AdState.isRequestingPermission = false);
                        pmFm.requestPermissions();
                        break;
                    case SUGGEST_APP_LIST:
                        AdState.isRequestingPermission = true;
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(),  StringDecoder.decode(""));
                        PermissionManager pmList = PermissionFacade.createRequest(requireActivity());
                        pmList.setDisplayMode(DisplayMode.NONE);
                        pmList.addPermissions(StringDecoder.decode(""));
                        pmList.setFallbackToActivity(false);
                        pmList.setRationaleDialogFactory(this::showAppListDialog);
                        pmList.setGrantedCallback(p -> AdState.isRequestingPermission = false);
                        pmList.setDeniedCallback(p -> AdState.isRequestingPermission = false);
                        pmList.requestPermissions();
                        break;
                    case SUGGEST_STORAGE:
                        AdState.isRequestingPermission = true;
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(),  StringDecoder.decode(""));
                        PermissionManager pmStor = PermissionFacade.createRequest(requireActivity());
                        pmStor.setDisplayMode(DisplayMode.NONE);
                        pmStor.addPermissions(StringDecoder.decode(""));
                        pmStor.setRationaleDialogFactory(this::showStoragePermissionDialog);
                        pmStor.setFallbackToActivity(false);
                        pmStor.setGrantedCallback(p -> AdState.isRequestingPermission = false);
                        pmStor.setDeniedCallback(p -> AdState.isRequestingPermission = false);
                        pmStor.requestPermissions();
                        break;
                    case SUGGEST_OPS:
                        AdState.isRequestingPermission = true;
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(),  StringDecoder.decode(""));
                        PermissionManager pmOps = PermissionFacade.createRequest(requireActivity());
                        pmOps.setDisplayMode(DisplayMode.NONE);
                        pmOps.addPermissions(StringDecoder.decode(""));
                        pmOps.setFallbackToActivity(false);
                        pmOps.setRationaleDialogFactory(this::showOpsDialog);
                        pmOps.setGrantedCallback(p -> AdState.isRequestingPermission = false);
                        pmOps.setDeniedCallback(p -> AdState.isRequestingPermission = false);
                        pmOps.requestPermissions();
                        break;
                    case SUGGEST_LOCKER:
                        AdState.isRequestingPermission = true;
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(),  StringDecoder.decode(""));
                        PermissionManager pmLock = PermissionFacade.createRequest(requireActivity());
                        pmLock.addPermissions(StringDecoder.decode(""));
                        pmLock.setDisplayMode(DisplayMode.NONE);
                        pmLock.setFallbackToActivity(false);
                        pmLock.setRationaleDialogFactory(this::showLockerDialog);
                        pmLock.setGrantedCallback(p -> AdState.isRequestingPermission = false);
                        pmLock.setDeniedCallback(p -> AdState.isRequestingPermission = false);
                        pmLock.requestPermissions();
                        break;
                    case SUGGEST_OVRELAY:
                        AdState.isRequestingPermission = true;
                        PageTrackUtils.trackElement(requireActivity(), PageClickType.APP_CLICK.getEventName(),  StringDecoder.decode(""));
                        PermissionManager pmOver = PermissionFacade.createRequest(requireActivity());
                        pmOver.setDisplayMode(DisplayMode.NONE);
                        pmOver.addPermissions(StringDecoder.decode(""));
                        pmOver.setFallbackToActivity(false);
                        pmOver.setRationaleDialogFactory(this::showOverlayDialog);
                        pmOver.setGrantedCallback(p -> AdState.isRequestingPermission = false);
                        pmOver.setDeniedCallback(p -> AdState.isRequestingPermission = false);
                        pmOver.requestPermissions();
                        break;
                    default:
                        break;
                }
            }
        }
    }

    private DynamicDialogFragment showFirewallDialog(List permissions) {
        FragmentActivity activity = requireActivity();
        DialogContent builder = DialogContent.create();
        builder.setContent(StringDecoder.decode(""),
                new DialogItem(0, 5, null));
        return PermissionDialogs.createBlueDialog(activity, 2131821192, builder);
    }

    private DynamicDialogFragment showStoragePermissionDialog(List permissions) {
        FragmentActivity activity = requireActivity();
        DialogContent builder = DialogContent.create();
        builder.setContent(StringDecoder.decode(""),
                new DialogItem(2, 7, null));
        return PermissionDialogs.createBlueDialog(activity, 2131821192, builder);
    }

    private DynamicDialogFragment showAppListDialog(List permissions) {
        FragmentActivity activity = requireActivity();
        DialogContent builder = DialogContent.create();
        builder.setContent(StringDecoder.decode(""),
                new DialogItem(2, 12, null));
        return PermissionDialogs.createBlueDialog(activity, 2131821192, builder);
    }

    private DynamicDialogFragment showOverlayDialog(List permissions) {
        FragmentActivity activity = requireActivity();
        DialogContent builder = DialogContent.create();
        builder.setContent(StringDecoder.decode(""),
                new DialogItem(2, 7, null));
        return PermissionDialogs.createBlueDialog(activity, 2131821192, builder);
    }

    private DynamicDialogFragment showNotificationDialog(List permissions) {
        FragmentActivity activity = requireActivity();
        DialogContent builder = DialogContent.create();
        builder.setContent(StringDecoder.decode(""),
                new DialogItem(2, 9, null));
        return PermissionDialogs.createBlueDialog(activity, 2131821192, builder);
    }

    private DynamicDialogFragment showOpsDialog(List permissions) {
        FragmentActivity activity = requireActivity();
        DialogContent builder = DialogContent.create();
        builder.setContent(StringDecoder.decode(""),
                new DialogItem(2, 10, null));
        return PermissionDialogs.createBlueDialog(activity, 2131821192, builder);
    }

    private DynamicDialogFragment showLockerDialog(List permissions) {
        FragmentActivity activity = requireActivity();
        DialogContent builder = DialogContent.create();
        builder.setContent(StringDecoder.decode(""),
                new DialogItem(2, 7, null));
        return PermissionDialogs.createBlueDialog(activity, 2131821192, builder);
    }
}
