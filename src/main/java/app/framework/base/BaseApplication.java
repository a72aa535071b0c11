package app.framework.base;

import android.app.Application;
import android.content.Context;
import android.os.Build;

import com.tencent.mmkv.MMKV;

import app.finish.PreferenceUtils;

/**
 * Application base: binds the instance, then in the main process builds the app config, registers
 * the out-of-app callback and hands the page config to the cleaner SDK. Subclasses fill the hooks.
 */
public abstract class BaseApplication extends Application {
    private static final String KEY_KEEP_LIVE = "keep_live_enabled";

    public static BaseApplication instance;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before content providers and before onCreate.
        bindInstance();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        rebindInstance();
        // MMKV is initialized in every process, before the main-process set-up.
        MMKV.initialize(this);
        // getProcessName needs API 28, so on older devices every process counts as the main one.
        initialize(Build.VERSION.SDK_INT < Build.VERSION_CODES.P || getPackageName().equals(getProcessName()));
    }

    /** Runs once per process; the app's own set-up happens in the main process only. */
    public void initialize(boolean isMainProcess) {
        if (!isMainProcess) {
            return;
        }
        createAppConfig();
        registerAdCallback();
        initCleanConfig();
    }

    /** True once the keep-alive service has reported it works with usage access granted. */
    public boolean needsKeepLive() {
        // An unset key reads as false. The cast holds because put stores a Boolean.
        return (boolean) PreferenceUtils.get(this, KEY_KEEP_LIVE, false);
    }

    public void onKeepLiveEnabled(boolean enabled) {
        PreferenceUtils.put(this, KEY_KEEP_LIVE, enabled);
    }

    public abstract void bindInstance();

    public abstract void rebindInstance();

    public abstract AppConfig createAppConfig();

    public abstract void registerAdCallback();

    public abstract void initCleanConfig();

    public abstract void startKeepLive();
}
