package com.lanmefen.shunlian.fragment;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hp.adapter.view.R;

import app.StringDecoder;

public class PermissionFragment_ViewBinding implements Unbinder {
    @UiThread
    public PermissionFragment_ViewBinding(PermissionFragment target, View source) {
        target.riskCountText = Utils.findRequiredViewAsType(source, R.id.risk_count_text, StringDecoder.decode(""), AppCompatTextView.class);
        target.riskRemind = Utils.findRequiredViewAsType(source, R.id.risk_remind, StringDecoder.decode(""), AppCompatTextView.class);
        target.riskUnit = Utils.findRequiredViewAsType(source, R.id.tv_risk_unit, StringDecoder.decode(""), AppCompatTextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, StringDecoder.decode(""), RecyclerView.class);
        target.riskZanIcon = Utils.findRequiredViewAsType(source, R.id.img_risk_zan, StringDecoder.decode(""), AppCompatImageView.class);
        target.topBg = Utils.findRequiredView(source, R.id.top_bg, StringDecoder.decode(""));
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, StringDecoder.decode(""), Toolbar.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentlayout, StringDecoder.decode(""), ConstraintLayout.class);
    }

    @Override
    public void unbind() {
    }
}
