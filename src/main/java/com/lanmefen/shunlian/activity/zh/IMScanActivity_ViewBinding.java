package com.lanmefen.shunlian.activity.zh;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.lanmefen.shunlian.R;

import app.StringDecoder;

public class IMScanActivity_ViewBinding implements Unbinder {
    @UiThread
    public IMScanActivity_ViewBinding(final IMScanActivity iMScanActivity, View view) {
        iMScanActivity.topLayout = Utils.findRequiredViewAsType(view, R.id.top_layout, StringDecoder.decode(""), RelativeLayout.class);
        iMScanActivity.deepCleanList = Utils.findRequiredViewAsType(view, R.id.deep_clean_list, StringDecoder.decode(""), RecyclerView.class);
        iMScanActivity.totalSize = Utils.findRequiredViewAsType(view, R.id.total_size, StringDecoder.decode(""), TextView.class);
        iMScanActivity.totalUnit = Utils.findRequiredViewAsType(view, R.id.total_unit, StringDecoder.decode(""), TextView.class);
        iMScanActivity.scanningText = Utils.findRequiredViewAsType(view, R.id.scanning_text, StringDecoder.decode(""), TextView.class);
        iMScanActivity.assuredSize = Utils.findRequiredViewAsType(view, R.id.assured_size, StringDecoder.decode(""), TextView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.btn_clear, StringDecoder.decode(""));
        iMScanActivity.btnClear = Utils.castView(findRequiredView, R.id.btn_clear, StringDecoder.decode(""), Button.class);
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                iMScanActivity.onDeleteClick(view2);
            }
        });
        iMScanActivity.cleanAnimationView = Utils.findRequiredViewAsType(view, R.id.clean_animation_view, StringDecoder.decode(""), LottieAnimationView.class);
        iMScanActivity.cleanAnimationText = Utils.findRequiredViewAsType(view, R.id.clean_animation_text, StringDecoder.decode(""), TextView.class);
        iMScanActivity.deepCleanTitle = Utils.findRequiredViewAsType(view, R.id.deep_clean_title, StringDecoder.decode(""), TextView.class);
    }

    @Override
    public void unbind() {
    }
}
