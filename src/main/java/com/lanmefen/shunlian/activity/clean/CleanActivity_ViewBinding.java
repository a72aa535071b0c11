package com.lanmefen.shunlian.activity.clean;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.widgets.recycleview.LRecyclerView;

import app.StringDecoder;

public class CleanActivity_ViewBinding implements Unbinder {
    @UiThread
    public CleanActivity_ViewBinding(final CleanActivity target, View source) {
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, StringDecoder.decode(""), LRecyclerView.class);
        View btn_clean_execute;
        btn_clean_execute = Utils.findRequiredView(source, R.id.btn_clean_execute, StringDecoder.decode(""));
        btn_clean_execute.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clearClick();
            }
        });
    }

    @Override
    public void unbind() {
        // Bound views are left on the activity.
    }
}
