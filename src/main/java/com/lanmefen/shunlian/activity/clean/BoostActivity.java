package com.lanmefen.shunlian.activity.clean;

import android.app.ActivityManager;
import android.content.Context;
import android.widget.TextView;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.finish.FinishActivity;
import com.lanmefen.shunlian.base.BaseAnimActivity;

import app.util.RxUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * The one-step work screens (memory boost, CPU cool, virus kill): the work runs at once, its result
 * shows under the animation for two seconds, then the finish page opens. Back asks first.
 */
public abstract class BoostActivity extends BaseAnimActivity implements Observer<Long> {
    public Disposable timer;

    /** Sets the title, does the work and returns the text to show. */
    public abstract String doWork();

    /** The finish page's scene. */
    public abstract String getScene();

    @Override
    public int getLayoutId() {
        return R.layout.activity_boost_layout;
    }

    @Override
    public void initViews() {
        initToolbar();
        ((TextView) findViewById(R.id.boost_text)).setText(doWork());
        // The work has already run on the main thread before the 2-second timer starts; the finish
        // page opens when the timer completes.
        RxUtils.startTimer(this, 2L, this);
    }

    /** Stops the background processes of the other apps; returns how many apps were stopped. */
    public static int stopBackgroundApps(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        int stopped = 0;
        // getRunningAppProcesses can return null; in that case the result is 0.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // Counts package entries, so a package listed in two processes counts twice.
                for (String pkg : process.pkgList) {
                    // This app's own package is never stopped.
                    if (!pkg.equals(context.getPackageName())) {
                        manager.killBackgroundProcesses(pkg);
                        stopped++;
                    }
                }
            }
        }
        return stopped;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Kept so onDestroy can stop the timer.
        timer = d;
    }

    @Override
    public void onNext(Long tick) {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        FinishActivity.startFinish(this, getScene());
        finish();
    }

    @Override
    public void onBackPressed() {
        showExitDialog();
    }

    @Override
    public void onTitleBack() {
        showExitDialog();
    }

    @Override
    public void onDestroy() {
        // Disposing here means leaving early never opens the finish page.
        if (timer != null) {
            timer.dispose();
        }
        super.onDestroy();
    }
}
