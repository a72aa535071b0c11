package com.lanmefen.shunlian.base;

import android.content.Context;
import android.content.Intent;

import com.hp.adapter.view.ui.OutClickListener;
import com.part.mock.CallbackManager;
import com.part.mock.model.AdsType;
import com.qq.e.R;
import com.lanmefen.shunlian.activity.SplashActivity;
import com.lanmefen.shunlian.activity.battery.BatteryAppListActivity;
import com.lanmefen.shunlian.activity.battery.BatteryOptimizationActivity;
import com.lanmefen.shunlian.activity.clean.CleanActivity;
import com.lanmefen.shunlian.activity.clean.MemoryCleanActivity;
import com.lanmefen.shunlian.activity.cool.CPUCoolActivity;
import com.lanmefen.shunlian.activity.notification.NotificationActivity;
import com.lanmefen.shunlian.activity.video.KSActivity;
import com.lanmefen.shunlian.activity.video.TikTokActivity;
import com.lanmefen.shunlian.activity.video.WaterMelonVideoActivity;
import com.lanmefen.shunlian.activity.wifi.SpeedUpActivity;
import com.lanmefen.shunlian.activity.zh.WXScanActivity;
import com.lanmefen.shunlian.se.support.KeepLive;
import com.lanmefen.shunlian.se.support.config.ForegroundNotification;
import com.lanmefen.shunlian.se.support.config.KeepLiveService;
import com.squareup.component.common.core.util.DeviceUtilsKt;
import com.squareup.component.common.core.util.LogUtils;
import com.tencent.mmkv.MMKV;

import app.cleaner.sdk.config.CleanConfig;
import app.cleaner.sdk.manager.ConfigManager;
import app.framework.base.AppConfig;
import app.framework.base.BaseApplication;
import app.util.BiTracker;
import app.base.common.util.prefs.SettingsStore;
import app.StringDecoder;
import app.finish.ToolStateHelper;

import kotlin.jvm.internal.Intrinsics;

import me.jessyan.autosize.AutoSizeConfig;

/**
 * 功能:全局 Application
 */
public final class MainApplication extends BaseApplication {

    /**
     * 保活服务回调
     */
    public final KeepLiveService keepLiveService = new KeepLiveService() {

        /**
         * 运行中
         */
        @Override
        public void onWorking() {
            boolean isUsageGranted = ToolStateHelper.isUsageGranted(MainApplication.this);
            LogUtils.e(StringDecoder.decode(""), StringDecoder.decode(""));
            BiTracker.track(!isUsageGranted, StringDecoder.decode(""));
            if (instance != null && isUsageGranted) {
                BiTracker.track(!isUsageGranted, StringDecoder.decode(""));
                MMKV mmkv = MMKV.defaultMMKV();
                if (null != mmkv) {
                    mmkv.encode(StringDecoder.decode(""), true);
                }
                onKeepLiveEnabled(isUsageGranted);
            }
        }

        /**
         * 停止运行
         */
        @Override
        public void onStop() {

        }
    };

    /**
     * 初始化AutoSize适配器(使用设备真实尺寸)
     */
    public final void initAutoSize() {
        AutoSizeConfig.getInstance().setExcludeFontScale(true).setUseDeviceSize(true);
    }

    /**
     * 注册外部场景回调，按类型打开对应页面
     */
    @Override
    public void registerAdCallback() {
        CallbackManager.getInstance().addCallback(new OutClickListener() {
            @Override
            public void executeAction(Context context, AdsType mAdType, int mAdAction) {
                Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
                Intrinsics.checkNotNullParameter(mAdType, StringDecoder.decode(""));
                Intent mIntent = new Intent();
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                switch (mAdType) {
                    case OUTSIDE_APP_UNINSTALL_DIALOG:
                    case OUTSIDE_APP_RUBBISH_CLEAN_DIALOG:
                    case RUBBISH_CLEAN_SECRET_WIFI:
                    case FULL_CHARGE_SECRET_WIFI:
                    case OUTSIDE_APP_INSTALL_DIALOG:
                        String mCleanCanonicalName = CleanActivity.class.getCanonicalName();
                        if (mCleanCanonicalName != null) {
                            mIntent.setClassName(context.getPackageName(), mCleanCanonicalName);
                        }
                        startActivity(mIntent);
                        break;
                    case OUTSIDE_APP_MEMORY_CLEAN_DIALOG:
                    case SAFE_DETECT_REACH:
                    case SECURITY_CENTER:
                        String mMemoryCleanCanonicalName = MemoryCleanActivity.class.getCanonicalName();
                        if (mMemoryCleanCanonicalName != null) {
                            mIntent.setClassName(context.getPackageName(), mMemoryCleanCanonicalName);
                        }
                        startActivity(mIntent);
                        break;
                    case OUTSIDE_APP_NOTIFICATION_DIALOG:
                        String mNotificationCleanCanonicalName = NotificationActivity.class.getCanonicalName();
                        if (mNotificationCleanCanonicalName != null) {
                            mIntent.setClassName(context.getPackageName(), mNotificationCleanCanonicalName);
                        }
                        startActivity(mIntent);
                        break;
                    case OUTSIDE_APP_PHONE_COOLER_DIALOG:
                    case PHONE_COOL_SECRET_WIFI:
                        mIntent.setClassName(context.getPackageName(), StringDecoder.decode(""));
                        startActivity(mIntent);
                        break;
                    case OUTSIDE_APP_WECHAT_CLEAN_DIALOG:
                        String mWxCleanCanonicalName = WXScanActivity.class.getCanonicalName();
                        if (mWxCleanCanonicalName != null) {
                            mIntent.setClassName(context.getPackageName(), mWxCleanCanonicalName);
                        }
                        startActivity(mIntent);
                        break;
                    case OUTSIDE_APP_WIFI_BOOSTER_DIALOG:
                    case OUTSIDE_APP_WIFI_DIS_DIALOG:
                        SpeedUpActivity.start(MainApplication.this);
                        break;
                    case BATTERY_PROTECT_REACH:
                    case CHARGING:
                        String mBatteryPageCanonicalName = BatteryOptimizationActivity.class.getCanonicalName();
                        if (mBatteryPageCanonicalName != null) {
                            mIntent.setClassName(context.getPackageName(), mBatteryPageCanonicalName);
                        }
                        startActivity(mIntent);
                        break;
                    case VIDEO_CLEAR_REACH:
                        if (DeviceUtilsKt.filterVideoPlatform(MainApplication.this) == 1) {
                            String mTikTokPageCanonicalName = TikTokActivity.class.getCanonicalName();
                            if (mTikTokPageCanonicalName != null) {
                                mIntent.setClassName(context.getPackageName(), mTikTokPageCanonicalName);
                            }
                            startActivity(mIntent);
                        }
                        if (DeviceUtilsKt.filterVideoPlatform(MainApplication.this) == 2) {
                            String mWaterMelonPageCanonicalName = WaterMelonVideoActivity.class.getCanonicalName();
                            if (mWaterMelonPageCanonicalName != null) {
                                mIntent.setClassName(context.getPackageName(), mWaterMelonPageCanonicalName);
                            }
                            startActivity(mIntent);
                        }
                        if (DeviceUtilsKt.filterVideoPlatform(MainApplication.this) == 3) {
                            String mKsPageCanonicalName = KSActivity.class.getCanonicalName();
                            if (mKsPageCanonicalName != null) {
                                mIntent.setClassName(context.getPackageName(), mKsPageCanonicalName);
                            }
                            startActivity(mIntent);
                        }
                        break;
                    case DIS_CHARGING_REACH:
                        String mDisChargingPageCanonicalName = BatteryAppListActivity.class.getCanonicalName();
                        if (mDisChargingPageCanonicalName != null) {
                            mIntent.setClassName(context.getPackageName(), mDisChargingPageCanonicalName);
                        }
                        startActivity(mIntent);
                        break;
                    case LOCKER_THEME:
                        if (mAdAction == 1) {
                            String mCleanPageCanonicalName = MemoryCleanActivity.class.getCanonicalName();
                            if (mCleanPageCanonicalName != null) {
                                mIntent.setClassName(context.getPackageName(), mCleanPageCanonicalName);
                            }
                            startActivity(mIntent);
                        }
                        if (mAdAction == 2) {
                            String mCleanPageCanonicalName = CleanActivity.class.getCanonicalName();
                            if (mCleanPageCanonicalName != null) {
                                mIntent.setClassName(context.getPackageName(), mCleanPageCanonicalName);
                            }
                            startActivity(mIntent);
                        }
                        if (mAdAction == 3) {
                            String mCoolPageCanonicalName = CPUCoolActivity.class.getCanonicalName();
                            if (mCoolPageCanonicalName != null) {
                                mIntent.setClassName(context.getPackageName(), mCoolPageCanonicalName);
                            }
                            startActivity(mIntent);
                        }
                        break;
                    /**
                     * 唤醒应用自己
                     * **/
                    case PHONE_BOOSTER_LAUNCH_APP:
                        String mSplashCanonicalName = SplashActivity.class.getCanonicalName();
                        if (mSplashCanonicalName != null) {
                            mIntent.setClassName(context.getPackageName(), mSplashCanonicalName);
                            mIntent.putExtra(StringDecoder.decode(""), true);
                            mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        }
                        startActivity(mIntent);
                        break;

                }

            }
        });
    }

    @Override
    public AppConfig createAppConfig() {
        final AppConfig.Builder builder = new AppConfig.Builder();
        String channel = SettingsStore.getString(this, StringDecoder.decode(""));
        Intrinsics.checkNotNullExpressionValue(channel,
                StringDecoder.decode(""));
        builder.setChannel(channel);
        builder.setReleaseTime(1635993000000L);
        builder.setAppSecret(StringDecoder.decode(""));
        builder.setAppCode(StringDecoder.decode(""));
        builder.setAppId(StringDecoder.decode(""));
        builder.setAppKey(StringDecoder.decode(""));
        builder.setSplashId(StringDecoder.decode(""));
        builder.setFeedId(StringDecoder.decode(""));
        builder.setRewardId(StringDecoder.decode(""));
        builder.setServerKey(StringDecoder.decode(""));
        builder.setVersionName(StringDecoder.decode(""));
        return builder.build();
    }

    /**
     * 保活前台服务通知常驻栏配置
     */
    @Override
    public void startKeepLive() {
        ForegroundNotification notification = new ForegroundNotification(
                getString(R.string.app_name),
                StringDecoder.decode(""),
                2131231202,
                ForegroundClickHandler.INSTANCE);
        KeepLive.startWork(this, KeepLive.RunMode.ROGUE, notification, keepLiveService,
                SettingsStore.getString(instance, StringDecoder.decode("")));
    }

    @Override
    public void initCleanConfig() {
        // 1.创建配置构建器
        CleanConfig.Builder builder = new CleanConfig.Builder();

        // 2.设置页面类路径
        String mCleanPage = CleanActivity.class.getCanonicalName();
        Intrinsics.checkNotNull(mCleanPage);
        builder.setCleanPage(mCleanPage);
        String mNotificationPage = NotificationActivity.class.getCanonicalName();
        Intrinsics.checkNotNull(mNotificationPage);
        builder.setNotificationPage(mNotificationPage);
        String mMemoryPage = MemoryCleanActivity.class.getCanonicalName();
        Intrinsics.checkNotNull(mMemoryPage);
        builder.setMemoryPage(mMemoryPage);
        String mCpuPage = CPUCoolActivity.class.getCanonicalName();
        Intrinsics.checkNotNull(mCpuPage);
        builder.setCpuPage(mCpuPage);
        String mWechatPage = WXScanActivity.class.getCanonicalName();
        Intrinsics.checkNotNull(mWechatPage);
        builder.setWechatPage(mWechatPage);
        String mTiktokPage = TikTokActivity.class.getCanonicalName();
        Intrinsics.checkNotNull(mTiktokPage);
        builder.setTiktokPage(mTiktokPage);
        String mWatermelonPage = WaterMelonVideoActivity.class.getCanonicalName();
        Intrinsics.checkNotNull(mWatermelonPage);
        builder.setWatermelonPage(mWatermelonPage);
        String mKsPage = KSActivity.class.getCanonicalName();
        Intrinsics.checkNotNull(mKsPage);
        builder.setKsPage(mKsPage);
        String mSpeedUpPage = SpeedUpActivity.class.getCanonicalName();
        Intrinsics.checkNotNull(mSpeedUpPage);
        builder.setSpeedUpPage(mSpeedUpPage);
        String mSpeedUpFinishPage = SpeedUpActivity.class.getCanonicalName();
        Intrinsics.checkNotNull(mSpeedUpFinishPage);
        builder.setSpeedUpFinishPage(mSpeedUpFinishPage);
        String mBatteryPageCanonicalName = BatteryOptimizationActivity.class.getCanonicalName();
        Intrinsics.checkNotNull(mBatteryPageCanonicalName);
        builder.setBatteryPage(mBatteryPageCanonicalName);
        builder.setRemoteConfig(StringDecoder.decode(""));
        ConfigManager.apply(builder.build());

    }

    @Override
    public void bindInstance() {
        MainApplication.instance = this;
    }

    @Override
    public void rebindInstance() {
        MainApplication.instance = this;
    }

    /**
     * 初始化方法
     */
    @Override
    public void initialize(boolean isMainProcess) {
        initAutoSize();
        MainApplication.instance = this;
        if (needsKeepLive()) {
            KeepLive.startEmpty(this);
            KeepLive.setKeepLiveService(this, keepLiveService);
        } else {
            this.startKeepLive();
        }
        super.initialize(isMainProcess);
    }

}
