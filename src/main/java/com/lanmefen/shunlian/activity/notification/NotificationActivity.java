package com.lanmefen.shunlian.activity.notification;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.other.CustomLackPermissionActivity;
import com.lanmefen.shunlian.base.BaseActivity;
import com.lanmefen.shunlian.bi.track.function.FunctionEventModel;
import com.lanmefen.shunlian.bi.track.page.PageClickType;
import com.lanmefen.shunlian.bi.track.page.PageTrackUtils;
import com.lanmefen.shunlian.model.NotificationUIModel;
import com.lanmefen.shunlian.widgets.recycleview.LRecyclerView;
import com.lanmefen.shunlian.widgets.recycleview.decoration.LinearHeaderFooterItemDecotation;

import permission.PermissionFacade;
import permission.callback.PermissionCallback;
import permission.constant.DisplayMode;
import permission.manager.PermissionManager;

import modules.ads.core.AdState;
import app.StringDecoder;
import modules.app.core.adapter.NotificationAdapter;
import modules.app.core.db.NotificationDao;
import app.finish.PreferenceUtils;
import modules.app.core.util.NotificationAccessUtils;
import app.finish.event.EventMessage;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

public class NotificationActivity extends BaseActivity {

    @BindView(R.id.no_permission_layout)
    public LinearLayout mNoPermissionLayout;
    @BindView(R.id.no_data_layout)
    public LinearLayout mNoDataLayout;
    @BindView(R.id.permission_layout)
    public LinearLayout mPermissionLayout;
    @BindView(R.id.notification_recyclerview)
    public LRecyclerView lRecyclerView;
    @BindView(2131296798)
    public RelativeLayout fadsLayout;
    @BindView(R.id.ads_native_layout)
    public RelativeLayout fadsNativeLayout;

    public MenuItem clearMenuItem;

    public View headerView;
    public TextView countText;

    public NotificationAdapter notificationAdapter;

    public NotificationDao notificationDao;


    public Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (msg.what == 1) {
                hideLoading();
                List<NotificationUIModel> infos = (List<NotificationUIModel>) msg.obj;
                if (infos != null && infos.size() > 0) {
                    FunctionEventModel.track(NotificationActivity.this, 1);
                    mNoDataLayout.setVisibility(View.GONE);
                    mPermissionLayout.setVisibility(View.VISIBLE);
                    notificationAdapter.setData(infos);
                    lRecyclerView.setAdapter(notificationAdapter);
                    countText.setText(infos.size() + "");
                    lRecyclerView.addHeaderView(headerView);
                } else {
                    FunctionEventModel.track(NotificationActivity.this, 0);
                    mNoDataLayout.setVisibility(View.VISIBLE);
                    mPermissionLayout.setVisibility(View.GONE);
                }
            }
        }
    };

    public static void start(Context context) {
        Intent intent = new Intent(context, NotificationActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return 2131492919;
    }

    @Override
    public void initViews() {
        initToolbar();

        setTitleText(getString(2131821031));
        notificationDao = new NotificationDao(this);


        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);
        lRecyclerView.setLayoutManager(linearLayoutManager);
        lRecyclerView.addItemDecoration(new LinearHeaderFooterItemDecotation(this,
                LinearLayoutManager.VERTICAL, new int[]{1, 1}));

        notificationAdapter = new NotificationAdapter(this);

        headerView = LayoutInflater.from(this)
                .inflate(2131492921, null);
        countText = headerView.findViewById(R.id.notification_count);

        updatePermissionState();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(2131558403, menu);
        clearMenuItem = menu.findItem(R.id.action_clear);
        updateMenuVisibility();
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventMessage event) {
        switch (event.getType()) {
            case 1013:
                loadNotifications();
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_clear) {
            PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
            startActivity(new Intent(this, NotificationSettingActivity.class));
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }


    @OnClick(R.id.btn_permission)
    public void requestPermission() {
        FunctionEventModel.track(this, StringDecoder.decode(""));
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
        AdState.isRequestingPermission = true;
        PermissionManager request = PermissionFacade.createRequest(this);
        request.setDisplayMode(DisplayMode.DIALOG);
        request.setLackPermissionActivity(CustomLackPermissionActivity.class);
        request.addPermissions(StringDecoder.decode(""));
        request.setFallbackToActivity(false);
        request.setShowDialog(false);
        request.setGrantedCallback(new PermissionCallback() {
            @Override
            public void onResult(List<String> list) {
                FunctionEventModel.track(NotificationActivity.this, StringDecoder.decode(""));
                AdState.isRequestingPermission = false;
                refreshMenuItem(NotificationActivity.this);
                refreshPermissionState(NotificationActivity.this);
            }
        });
        request.setDeniedCallback(new PermissionCallback() {
            @Override
            public void onResult(List<String> list) {
                FunctionEventModel.track(NotificationActivity.this, StringDecoder.decode(""));
                AdState.isRequestingPermission = false;
            }
        });
        request.requestPermissions();
    }

    /**
     * Loads the stored notifications on a worker thread and hands them to the handler.
     */
    public final void loadNotifications() {
        showLoading();
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<NotificationUIModel> list = notificationDao.query();

                Message msg = new Message();
                msg.what = 1;
                msg.obj = list;
                handler.sendMessage(msg);
            }
        }).start();
    }

    public final void updateMenuVisibility() {
        if (clearMenuItem == null) {
            return;
        }

        if (NotificationAccessUtils.isEnabled(this)) {
            clearMenuItem.setVisible(true);

        } else {
            clearMenuItem.setVisible(false);
        }
    }

    public final void updatePermissionState() {
        if (NotificationAccessUtils.isEnabled(this)) {
            mNoPermissionLayout.setVisibility(View.GONE);
            loadNotifications();
            FunctionEventModel.track(this, StringDecoder.decode(""));
        } else {
            mNoPermissionLayout.setVisibility(View.VISIBLE);
            mPermissionLayout.setVisibility(View.GONE);
            FunctionEventModel.track(this, StringDecoder.decode(""));
        }
    }


    @OnClick(2131296633)
    public void clearNotification() {
        PageTrackUtils.trackElement(this, PageClickType.APP_CLICK.getEventName(), StringDecoder.decode(""));
        String notificationCount = countText.getText().toString();
        PreferenceUtils.putString(this, StringDecoder.decode(""), notificationCount);
        Intent intent = new Intent(this, NotificationAnimationActivity.class);
        startActivity(intent);
        finish();
    }

    public static void refreshMenuItem(NotificationActivity activity) {
        activity.updateMenuVisibility();
    }

    public static void refreshPermissionState(NotificationActivity activity) {
        activity.updatePermissionState();
    }

    public static void finishLoading(NotificationActivity activity) {
        activity.hideLoading();
    }

}
