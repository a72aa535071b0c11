/*
 * Drives a whole permission request through one shared instance. The facade attaches an activity,
 * which wipes earlier state, and chained setters then sort names into a runtime list and a special
 * list and set callbacks and dialog options. requestPermissions checks every permission and
 * reports a grant at once if all are held; otherwise it picks a pre-request dialog, a
 * lack-of-permission page or a direct runtime request by display mode. Runtime denials lead to a
 * settings screen for permanently denied items, or else to a rationale dialog or the special
 * settings page. The outcome reaches the granted or denied callback, and grants are tracked.
 */
package permission.manager;

import android.accessibilityservice.AccessibilityService;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;

import com.custom.dynamic.uicomponents.DynamicDialogFragment;
import com.custom.permission.R;
import com.custom.permission.ui.DynamicSettingActivity;
import com.custom.permission.ui.LackPermissionActivity;
import com.custom.permission.ui.SettingPermissionActivity;
import com.library.bi.Bi;
import com.library.bi.BiEventModel;

import permission.callback.ActionRationaleDialogFactory;
import permission.callback.AuthAction;
import permission.callback.PermissionCallback;
import permission.callback.RationaleDialogFactory;
import permission.constant.DisplayMode;
import permission.constant.PermissionGroups;
import permission.dialog.PermissionDialogs;
import permission.track.PermissionEvent;
import permission.track.PermissionEventProperties;
import permission.util.ClickThrottle;
import permission.util.DeviceUtils;
import permission.util.PermissionUtils;
import uikit.dialog.DialogContent;
import uikit.dialog.style.DialogAction;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.PermissionRequest;

import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Every field holds the state of the request currently being built, so the next attach overwrites
 * the lists, callbacks and flags. The throttle built with 500 and accessibilityServiceClass are
 * not reset there.
 */
public class PermissionManager {

    /**
     * 防止连击
     */
    public final ClickThrottle clickThrottle = new ClickThrottle(500);

    /**
     * 普通权限列表 （动态申请的）
     */
    public final List<String> normalPermissions = new ArrayList<>();
    /**
     * 特殊权限列表 （跳转设置页面授权）
     */
    public final List<String> specialPermissions = new ArrayList<>();
    /**
     * 全部权限列表
     */
    public final List<String> allPermissions = new ArrayList<>();

    /**
     * 待处理的申请中的权限
     */
    public final List<String> pendingPermissions = new ArrayList<>();
    /**
     * 授权通过后回调
     */
    public PermissionCallback grantedCallback;
    /**
     * 拒绝后回调
     */
    public PermissionCallback deniedCallback;
    /**
     * 第三方鉴权
     */
    public AuthAction authAction;
    /**
     * 无障碍服务类
     */
    public Class<? extends AccessibilityService> accessibilityServiceClass;
    /**
     * 申请权限弹框类型
     */
    public DisplayMode displayMode;
    /**
     * 是否请求过权限
     */
    public boolean hasRequested;
    /**
     * 弹框的上下文。
     */
    public static java.lang.ref.WeakReference<FragmentActivity> currentActivity;
    /**
     * 引导弹窗
     */
    public RationaleDialogFactory<List<String>> rationaleDialogFactory;
    /**
     * 开始动作前合理化弹窗
     */
    public ActionRationaleDialogFactory<List<String>> actionRationaleFactory;
    /**
     * 参考响应动作弹出的权限引导弹窗
     */
    public boolean showDialog;
    /**
     * 不弹引导弹窗或用户拒绝时，是否跳转缺少权限页面
     */
    public boolean fallbackToActivity;
    /**
     * 单独引导页
     */
    public Class<? extends LackPermissionActivity> lackPermissionActivity;

    /**
     * currentActivity is static and weak, so this yields null before the first attach or once the
     * activity has been collected; callers that show UI check for this.
     */
    public static FragmentActivity getCurrentActivity() {
        return currentActivity != null ? currentActivity.get() : null;
    }

    /**
     * 单例：饿汉模式
     */
    public static class SingletonHolder {

        /**
         * Created when SingletonHolder is first loaded, which the JVM does once and thread-safely,
         * so getInstance always returns this same object.
         */
        public static final PermissionManager instance = new PermissionManager();

    }

    /**
     * 获取实例
     */
    public static PermissionManager getInstance() {
        return PermissionManager.SingletonHolder.instance;
    }

    /**
     * 根据合理化弹窗结果决定是否申请权限
     */
    private void onRationaleResult(List permissions, DialogAction result) {
        // Handles the custom dialog shown after a runtime denial. POSITIVE re-runs
        // checkAndRequest, which asks again only for the runtime list. NEGATIVE opens the
        // lack-of-permission page or reports the rejected list, depending on fallbackToActivity.
        // Any other action does nothing.
        switch (result) {
            case POSITIVE:
                checkAndRequest();
                break;
            case NEGATIVE:
                if (fallbackToActivity) {
                    startLackPermissionActivity(lackPermissionActivity, permissions);
                } else {
                    notifyDenied(permissions);
                }
                break;
        }
    }

    /**
     * 根据合理化弹窗结果决定是否申请权限
     */
    private void onPersuadeResult(List permissions, DialogAction result) {
        // Uses the same branching as onRationaleResult, for the built-in orange dialog created in
        // showRationaleDialog.
        switch (result) {
            case POSITIVE:
                checkAndRequest();
                break;
            case NEGATIVE:
                if (fallbackToActivity) {
                    startLackPermissionActivity(lackPermissionActivity, permissions);
                } else {
                    notifyDenied(permissions);
                }
                break;
        }
    }

    /**
     * 开始权限前合理化申请
     */
    private void onActionRationaleResult(DialogAction result) {
        // Handles the pre-request dialog from actionRationaleFactory. It has no rejected list, so
        // a refusal reports allPermissions, runtime and special alike.
        switch (result) {
            case POSITIVE:
                checkAndRequest();
                break;
            case NEGATIVE:
                if (fallbackToActivity) {
                    startLackPermissionActivity(lackPermissionActivity, allPermissions);
                } else {
                    notifyDenied(allPermissions);
                }
                break;
        }
    }

    /**
     * 普通权限通过回调
     */
    private void onRequestGranted(List grantedPermissions) {
        // A full runtime grant does not finish the request on its own: onAllGranted still sends
        // the user to the settings page while special permissions remain.
        onAllGranted();
    }


    public void notifyDenied(List<String> permissions) {
        // With no denied callback set (attach clears it), a denial is dropped without notice.
        if (deniedCallback != null) {
            deniedCallback.onResult(permissions);
        }
    }

    public PermissionManager setDeniedCallback(@NonNull PermissionCallback callback) {
        this.deniedCallback = callback;
        return this;
    }

    /**
     * 添加权限
     *
     * @param permissions 权限列表
     * @return PermissionManager
     */
    public PermissionManager addPermissions(@NonNull String... permissions) {
        // Each call appends without de-duplicating, so adding "CAMERA" twice puts the camera group
        // into normalPermissions twice.
        if (normalPermissions != null && specialPermissions != null) {
            classifyPermissions(permissions);
        }
        return this;
    }

    /**
     * 添加无障碍权限
     */
    public PermissionManager addAccessibilityPermission(Class<? extends AccessibilityService> accessibilityService, @NonNull String... permissions) {
        if (normalPermissions != null && specialPermissions != null) {
            // ACCESSIBILITY_SETTING is added before classifyPermissions so that its rebuild of
            // allPermissions includes it. classifyPermissions has no case for this name and would
            // put it in the runtime list.
            specialPermissions.add("ACCESSIBILITY_SETTING");
            classifyPermissions(permissions);
            this.accessibilityServiceClass = accessibilityService;
        }
        return this;
    }

    /**
     * 设置展示样式
     */
    public PermissionManager setDisplayMode(DisplayMode model) {
        this.displayMode = model;
        return this;
    }

    /**
     * 申请按钮触发权限申请
     */
    public void requestPermissions() {
        // Calls inside the throttle window are dropped without any callback, and the window is
        // shared by every request.
        if (clickThrottle.isTooFrequent()) {
            //如果在短时间内重复调用,则直接返回
            return;
        }
        if (getCurrentActivity() == null) {
            return;
        }
        assert getCurrentActivity() != null;
        FragmentActivity activity = getCurrentActivity();
        // Runtime permissions are checked as one batch. specialGranted starts true and any failing
        // check clears it, but the loop continues, so an unknown name still throws after an
        // earlier failure.
        boolean normalGranted = AndPermission.hasPermissions(activity,
                toStringArray(normalPermissions));
        boolean specialGranted = true;
        for (String perm : specialPermissions) {
            switch (perm) {
                case "OPS":
                    // Below SDK M this check is skipped and the entry counts as granted; OVERLAY
                    // and LOCK_SCREEN follow the same rule.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!PermissionUtils.isOpsGranted(activity)) {

                            specialGranted = false;
                        }
                    }
                    break;
                case "AUTO"://静默激活
                    // AUTO and DEVICE_ADMIN both rely on authAction. attach resets it to null and
                    // no setter here assigns it, so the public field must be set after attach or
                    // this throws.
                    if (authAction == null) {
                        throw new IllegalArgumentException("Wrong permission request: AUTO must be implemented AuthAction, use onThirdAuth");
                    }
                    if (!authAction.isAuthorized()) {
                        specialGranted = false;
                    }
                    break;
                case "DEVICE_ADMIN"://设备管理器
                    if (authAction == null) {
                        throw new IllegalArgumentException("Wrong permission request: DEVICE_ADMIN must be implemented AuthAction, use onThirdAuth");
                    }
                    if (!authAction.isAuthorized()) {
                        specialGranted = false;
                    }
                    break;
                case "OVERLAY"://悬浮窗
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!Settings.canDrawOverlays(activity)) {
                            specialGranted = false;
                        }
                    }
                    break;
                case "NOTIFICATION_LISTENER": //通知栏监听
                    if (!PermissionUtils.isNotificationListenerEnabled(activity)) {

                        specialGranted = false;
                    }
                    break;
                case "ACCESSIBILITY_SETTING": //无障碍监听
                    // The check uses the service class that addAccessibilityPermission stored.
                    if (!PermissionUtils.isAccessibilityEnabled(activity, accessibilityServiceClass)) {

                        specialGranted = false;
                    }
                    break;
                case "LOCK_SCREEN"://锁屏显示
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (!PermissionUtils.isLockScreenGranted(activity)) {
                            specialGranted = false;
                        }
                    }
                    break;
                case "USAGE_ACCESS_SETTINGS"://使用情况
                    if (!PermissionUtils.isUsageAccessGranted(activity)) {
                        specialGranted = false;
                    }
                    break;
                default:
                    // Only names that classifyPermissions or addAccessibilityPermission place in
                    // specialPermissions have a case; any other entry in the public list fails
                    // here.
                    throw new IllegalArgumentException("Wrong permission request: " + perm);
            }
        }


        // 全部权限已授予
        if (normalGranted && specialGranted) {
            // Everything is already held, so the full list is reported and tracked and no dialog
            // appears; hasRequested stays false on this path.
            if (grantedCallback != null) {
                grantedCallback.onResult(allPermissions);
            }
            trackPermissions(allPermissions);
            return;
        }

        // 按展示方式处理未授予的权限
        switch (displayMode) {
            case MAIN_DIALOG:
            case DIALOG:
                // 未设置弹窗工厂时直接申请
                if (actionRationaleFactory != null) {
                    // The dialog is shown only on a live activity; otherwise nothing is shown and
                    // no callback fires.
                    if (isActivityAlive(activity)) {
                        // The factory receives display names from
                        // PermissionUtils.getPermissionNames, not the raw permission strings.
                        DynamicDialogFragment actionDialog = actionRationaleFactory.createDialog(PermissionUtils.getPermissionNames(activity, this.allPermissions));
                        actionDialog.show(activity.getSupportFragmentManager(), "customRationaleAction");
                        actionDialog.setOnActionListener(this::onActionRationaleResult);
                    }
                } else {
                    checkAndRequest();
                }
                break;

            case PAGE:
                // This local list shadows the allPermissions field but holds the same entries in
                // the same order: runtime entries first, then special ones.
                List<String> allPermissions = new ArrayList<>();
                allPermissions.addAll(normalPermissions);
                allPermissions.addAll(specialPermissions);
                startLackPermissionActivity(lackPermissionActivity, allPermissions);
                break;
            case NONE:
                // NONE is the default that attach sets, and it goes straight to the runtime
                // request with no dialog.
                checkAndRequest();
                break;
        }

    }

    /**
     * 申请按钮触发动态权限申请
     */
    public void checkAndRequest() {
        // pendingPermissions is emptied first; on a denial, continueRequest refills it with the
        // newly rejected list.
        this.pendingPermissions.clear();
        // If the runtime list is already held, onAllGranted chooses between success and the
        // settings page, as when only OVERLAY is missing.
        boolean granted =
                AndPermission.hasPermissions(getCurrentActivity(), toStringArray(normalPermissions));
        if (granted) {
            onAllGranted();
        } else {
            //开始动态权限申请
            this.startRequest();
        }
    }

    /**
     * 申请联系人、SD等权限
     */
    public final void startRequest() {

        // Asks for the runtime list through AndPermission. A grant goes to onRequestGranted, and a
        // denial goes to handleRequestResult with the denied subset.
        PermissionRequest request =
                AndPermission.with(getCurrentActivity())
                        .runtime()
                        .permission(toStringArray(normalPermissions));
        request.onGranted(this::onRequestGranted);//通过回调
        request.onDenied(this::handleRequestResult);
        request.start();
    }

    public final void handleRequestResult(List rejectedPermissions) {
        // If no rejected permission is marked as permanently denied, the user can still be asked,
        // so the rationale path follows. Otherwise DynamicSettingActivity opens with the rejected
        // list.
        if (!AndPermission.hasAlwaysDeniedPermission(getCurrentActivity(), rejectedPermissions)) {
            continueRequest(rejectedPermissions);
        } else {

            DynamicSettingActivity.start(getCurrentActivity(), (ArrayList<String>) rejectedPermissions);
        }
    }

    /**
     * 继续申请权限
     */
    public void continueRequest(List rejectedPermissions) {
        // When the request holds special permissions, the special settings page opens in place of
        // a rationale dialog.
        if (specialPermissions.isEmpty()) {
            //没有特殊权限，弹出引导
            showRationaleDialog(rejectedPermissions);
        } else {
            //打开设置页面
            openSettingPage();
        }
        // This runs after the dialog or page starts. The dialog handlers keep their own reference
        // to rejectedPermissions, while retryPending and addPendingPermissions read this copy.
        pendingPermissions.clear();
        pendingPermissions.addAll(rejectedPermissions);
    }

    /**
     * 打开特殊权限设置页面
     */
    public final void openSettingPage() {
        if (getCurrentActivity() != null) {
            assert getCurrentActivity() != null;
            // specialPermissions is a final ArrayList, so this cast holds. The whole special list
            // is passed, including entries that are already granted.
            SettingPermissionActivity.start(getCurrentActivity(), (ArrayList<String>) specialPermissions);
        }

    }

    /**
     * 跳转响应页面
     *
     * @param permissions 拒绝的权限列表，用于开发者二次操作，可忽略
     */
    public void startLackPermissionActivity(Class<? extends LackPermissionActivity> cls, List<String> permissions) {
        // A null class falls back to the base LackPermissionActivity. The list travels in the
        // LACK_PERMISSIONS extra, which requires an ArrayList.
        Intent intent = new Intent(getCurrentActivity(),
                cls == null ? LackPermissionActivity.class : cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putStringArrayListExtra("LACK_PERMISSIONS", (ArrayList<String>) permissions);

        // The start is skipped when the weak reference is empty.
        if (getCurrentActivity() != null) {
            assert getCurrentActivity() != null;
            getCurrentActivity().startActivity(intent);
        }
    }

    /**
     * 全部授权
     */
    public void onAllGranted() {
        //需要判断全部权限申请情况
        if (specialPermissions.isEmpty()) {
            // Marks success, so retryPending later reports a grant instead of showing the dialog
            // again. With special permissions, the settings page marks it once they are on.
            this.hasRequested = true;
            if (grantedCallback != null) {
                // normalPermissions equals allPermissions here, because the special list is empty.
                grantedCallback.onResult(normalPermissions);
            }
            trackPermissions(allPermissions);
        } else {
            //打开设置页面
            openSettingPage();
        }
    }


    /**
     * 全部授权通过后回调
     */
    public PermissionManager setGrantedCallback(@NonNull PermissionCallback callback) {
        this.grantedCallback = callback;
        return this;
    }

    /**
     * 在未完全授权且用户已主动拒绝权限时弹出
     */
    public void showRationaleDialog(List<String> rejectedPermissions) {
        // Returns without any callback when the activity is gone.
        if (getCurrentActivity() == null) return;
        FragmentActivity activity = getCurrentActivity();
        // When showDialog is true (attach's default) a dialog appears; when false, the
        // page-or-deny choice below runs at once.
        if (showDialog) {
            if (rationaleDialogFactory != null) {
                if (isActivityAlive(activity)) {
                    // A custom factory takes precedence over the built-in dialog, and its result
                    // is routed with the original rejected list.
                    DynamicDialogFragment rationaleDialog = rationaleDialogFactory.createDialog(PermissionUtils.getPermissionNames(activity, rejectedPermissions));
                    rationaleDialog.show(activity.getSupportFragmentManager(), "CustomRationaleDialog");
                    rationaleDialog.setOnActionListener(result -> onRationaleResult(rejectedPermissions, result));
                }
            } else {
                // 拼接权限名称
                StringWriter details = new StringWriter();
                // Each display name is wrapped in 【】 with no separator, so names A and B give
                // 【A】【B】, which fills the content resource's placeholder.
                for (String name : PermissionUtils.getPermissionNames(activity, rejectedPermissions)) {
                    details.append("【").append(name).append("】");
                }
                int titleRes = R.string.persuade_permission_dialog_title;
                DialogContent dialogBuilder = DialogContent.create();
                dialogBuilder.addText(getFormattedString(R.string.persuade_permission_dialog_content, details.toString()));
                dialogBuilder.addText("以上信息只限本应用使用期间可见，请放心开启");
                // The orange dialog is built before the liveness check, but it is shown and wired
                // only while the activity is alive.
                DynamicDialogFragment persuadeDialog = PermissionDialogs.createOrangeDialog(activity, titleRes, dialogBuilder);
                if (isActivityAlive(activity)) {
                    persuadeDialog.show(activity.getSupportFragmentManager(), "defaultPersuadeDialog");
                    persuadeDialog.setOnActionListener(result -> onPersuadeResult(rejectedPermissions, result));
                }
            }
        } else {
            if (fallbackToActivity) {
                startLackPermissionActivity(lackPermissionActivity, rejectedPermissions);
            } else {
                notifyDenied(rejectedPermissions);
            }
        }
    }

    public final boolean isActivityAlive(FragmentActivity activity) {
        // Liveness means the activity is neither destroyed nor finishing; callers skip showing a
        // dialog otherwise.
        return !activity.isDestroyed() && !activity.isFinishing();
    }

    public void addPendingPermissions(List<String> permissions) {
        // New permissions are appended, not replaced, so repeated calls grow the list and can add
        // duplicates; the dialog covers the whole accumulated list.
        pendingPermissions.addAll(permissions);
        showRationaleDialog(pendingPermissions);
    }

    public void retryPending() {
        // onAllGranted sets hasRequested on a full runtime grant with no special permissions.
        // attach clears it, so after a fresh attach this shows the rationale for whatever is
        // pending.
        if (hasRequested) {
            if (grantedCallback != null) {
                grantedCallback.onResult(allPermissions);
            }
            trackPermissions(allPermissions);
        } else {
            showRationaleDialog(pendingPermissions);
        }
    }

    /**
     * 上报授权的权限
     */
    public final void trackPermissions(List<String> grantedPermissions) {
        try {
            // One event is sent per display name; with no activity or an empty list, nothing is
            // sent.
            if (getCurrentActivity() != null) {
                List<String> permissionNames = PermissionUtils.getPermissionNames(getCurrentActivity(), grantedPermissions);
                for (String name : permissionNames) {
                    //记录一般权限通过情况
                    BiEventModel biEventModel = new BiEventModel();
                    PermissionEventProperties properties = new PermissionEventProperties();
                    properties.setPermissionName(name);
                    biEventModel.setEventName(PermissionEvent.PERMISSION.getEventName());
                    biEventModel.setPropertiesObject(properties);
                    Bi.track(biEventModel);
                }
            }
        } catch (Throwable throwable) {
            // Any failure during tracking is logged and swallowed, so tracking never disturbs the
            // callbacks.
            Log.e("PermissionManager", "throwable: " + throwable.getMessage());
        }
    }

    /**
     * 指定 LackPermissionActivity 的实现类
     */
    public PermissionManager setLackPermissionActivity(Class<? extends LackPermissionActivity> lackPermissionActivity) {
        this.lackPermissionActivity = lackPermissionActivity;
        return this;
    }

    /**
     * 权限拒绝后的引导弹窗
     */
    public PermissionManager setRationaleDialogFactory(RationaleDialogFactory<List<String>> factory) {
        this.rationaleDialogFactory = factory;
        return this;
    }

    /**
     * 是否展示引导弹窗
     */
    public PermissionManager setShowDialog(boolean showDialog) {
        this.showDialog = showDialog;
        return this;
    }

    /**
     * 不弹引导弹窗或用户拒绝时，是否跳转缺少权限页面
     */
    public PermissionManager setFallbackToActivity(boolean fallbackToActivity) {
        this.fallbackToActivity = fallbackToActivity;
        return this;
    }

    /**
     * 分类权限，合并权限组
     */
    public final void classifyPermissions(@NonNull String[] permissions) {
        for (String perm : permissions) {
            switch (perm) {
                case "AUTO":
                case "DEVICE_ADMIN":
                case "OVERLAY":
                case "USAGE_ACCESS_SETTINGS":
                case "NOTIFICATION_LISTENER":
                    specialPermissions.add(perm);
                    break;
                case "OPS":
                case "LOCK_SCREEN":
                    // OPS and LOCK_SCREEN are kept only where DeviceUtils.supportsSpecialSettings
                    // returns true. Elsewhere they join no list, so they are neither checked nor
                    // requested.
                    if (DeviceUtils.supportsSpecialSettings()) {
                        specialPermissions.add(perm);
                    }
                    break;

                case "CALENDAR":
                    // Group names expand to the arrays in PermissionGroups. Nothing is
                    // de-duplicated, so overlapping groups or repeated calls leave repeats in the
                    // runtime request.
                    Collections.addAll(normalPermissions, PermissionGroups.CALENDAR);
                    break;
                case "CAMERA":
                    Collections.addAll(normalPermissions, PermissionGroups.CAMERA);
                    break;
                case "CONTACTS":
                    Collections.addAll(normalPermissions, PermissionGroups.CONTACTS);
                    break;
                case "LOCATION":
                    Collections.addAll(normalPermissions, PermissionGroups.LOCATION);
                    break;
                case "STORAGE":
                    Collections.addAll(normalPermissions, PermissionGroups.STORAGE);
                    break;
                case "PHONE":
                    Collections.addAll(normalPermissions, PermissionGroups.PHONE);
                    break;
                case "SENSORS":
                    Collections.addAll(normalPermissions, PermissionGroups.SENSORS);
                    break;
                case "ACTIVITY_RECOGNITION":
                    Collections.addAll(normalPermissions, PermissionGroups.ACTIVITY_RECOGNITION);
                    break;
                case "MICROPHONE":
                    Collections.addAll(normalPermissions, PermissionGroups.MICROPHONE);
                    break;
                case "CALL_LOG":
                    Collections.addAll(normalPermissions, PermissionGroups.CALL_LOG);
                    break;
                case "SMS":
                    Collections.addAll(normalPermissions, PermissionGroups.SMS);
                    break;
                default:
                    // Any other name goes into the runtime list unchanged and is handed to
                    // AndPermission as is.
                    normalPermissions.add(perm);
                    break;
            }
        }
        // allPermissions is rebuilt from both lists, so a second addPermissions call adds only its
        // own entries.
        allPermissions.clear();
        allPermissions.addAll(normalPermissions);
        allPermissions.addAll(specialPermissions);
    }

    public final String[] toStringArray(List<String> list) {
        // A zero-length seed array lets toArray allocate one of the right size; an empty list
        // gives an empty array.
        return list.toArray(new String[0]);
    }

    public Class<? extends AccessibilityService> getAccessibilityServiceClass() {
        return accessibilityServiceClass;
    }

    public final String getFormattedString(@StringRes int resId, Object... formatArgs) {
        if (getCurrentActivity() != null) {
            // Formats through the attached activity's resources and does not throw when no
            // activity is attached.
            return getCurrentActivity().getString(resId, formatArgs);
        } else {
            return "";
        }
    }

    public AuthAction getAuthAction() {
        return authAction;
    }

    public void attach(FragmentActivity fragmentActivity) {
        // This must run before the setters and addPermissions for each request. It swaps the
        // activity reference and clears the lists, callbacks and factories. It then restores the
        // defaults: NONE, dialogs on and fallback to the lack-of-permission page on.
        currentActivity = new WeakReference<>(fragmentActivity);
        this.grantedCallback = null;
        this.deniedCallback = null;
        this.authAction = null;
        normalPermissions.clear();
        specialPermissions.clear();
        this.pendingPermissions.clear();
        allPermissions.clear();
        displayMode = DisplayMode.NONE;
        hasRequested = false;
        showDialog = true;
        fallbackToActivity = true;
        actionRationaleFactory = null;
        rationaleDialogFactory = null;
        lackPermissionActivity = null;
    }
}
