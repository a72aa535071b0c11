package com.lanmefen.shunlian.activity.permission;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.Keep;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.finish.FinishActivity;
import com.lanmefen.shunlian.base.BaseActivity;
import com.lanmefen.shunlian.fragment.PermissionFragment;

import app.finish.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The security check: shows the permission page; once it counts no risk (event 1051) the check
 * ends on the finish page.
 */
public class SecurityCheckActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, SecurityCheckActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void launch(Context context) {
        start(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_check;
    }

    @Override
    public void initViews() {
        initToolbar();
        setTitleText(getString(R.string.security_check));
        // Registered here and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        // When the activity is recreated, the restored fragment is kept instead of adding a second
        // one.
        if (getSupportFragmentManager().findFragmentById(R.id.security_check_container) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.security_check_container, new PermissionFragment())
                    .commit();
        }
    }

    /**
     * Kept because EventBus finds subscriber methods by reflection.
     */
    @Keep
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRiskCleared(EventMessage<Integer, Integer> message) {
        // isFinishing keeps a repeated event from opening the finish page twice.
        if (message.getType() == 1051 && !isFinishing()) {
            FinishActivity.startFinish(this, FinishActivity.SCENE_SECURITY);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
