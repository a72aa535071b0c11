package com.lanmefen.shunlian.activity.battery;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.widgets.recycleview.LRecyclerView;

import app.StringDecoder;

public class BatteryAppListActivity_ViewBinding implements Unbinder {
    @UiThread
    public BatteryAppListActivity_ViewBinding(final BatteryAppListActivity target, View source) {
        target.mLayout = Utils.findRequiredViewAsType(source, R.id.ll_background, StringDecoder.decode(""), LinearLayout.class);
        target.mNoApp = Utils.findRequiredViewAsType(source, R.id.tv_no_app, StringDecoder.decode(""), TextView.class);
        target.mTotalApp = Utils.findRequiredViewAsType(source, R.id.tv_total_app, StringDecoder.decode(""), TextView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, StringDecoder.decode(""), LRecyclerView.class);
        target.mICheckBox = Utils.findRequiredViewAsType(source, R.id.iv_checkbox, StringDecoder.decode(""), ImageView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.ll_top, StringDecoder.decode(""));
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.selectClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_oh_uninstall, StringDecoder.decode(""));
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.uninstall();
            }
        });
    }

    @Override
    public void unbind() {
    }
}
