package com.lanmefen.shunlian.activity.notification;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.widgets.recycleview.LRecyclerView;

import app.StringDecoder;

public class NotificationActivity_ViewBinding implements Unbinder {
    private NotificationActivity target;

    @UiThread
    public NotificationActivity_ViewBinding(NotificationActivity target, View source) {
        this.target = target;
        target.mNoPermissionLayout = Utils.findRequiredViewAsType(source, R.id.no_permission_layout, StringDecoder.decode(""), LinearLayout.class);
        target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.no_data_layout, StringDecoder.decode(""), LinearLayout.class);
        target.mPermissionLayout = Utils.findRequiredViewAsType(source, R.id.permission_layout, StringDecoder.decode(""), LinearLayout.class);
        target.lRecyclerView = Utils.findRequiredViewAsType(source, R.id.notification_recyclerview, StringDecoder.decode(""), LRecyclerView.class);
        target.fadsLayout = Utils.findRequiredViewAsType(source, 2131296798, StringDecoder.decode(""), RelativeLayout.class);
        target.fadsNativeLayout = Utils.findRequiredViewAsType(source, R.id.ads_native_layout, StringDecoder.decode(""), RelativeLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_permission, StringDecoder.decode(""));
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.requestPermission();
            }
        });
        view = Utils.findRequiredView(source, 2131296633, StringDecoder.decode(""));
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearNotification();
            }
        });
    }
    
    @Override
    public void unbind() {
        NotificationActivity target = this.target;
        this.target = null;
        target.mNoPermissionLayout = null;
        target.mNoDataLayout = null;
        target.mPermissionLayout = null;
        target.lRecyclerView = null;
        target.fadsLayout = null;
        target.fadsNativeLayout = null;
    }
}
