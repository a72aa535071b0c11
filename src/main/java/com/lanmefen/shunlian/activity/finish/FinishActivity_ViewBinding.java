package com.lanmefen.shunlian.activity.finish;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hp.adapter.view.R;

import app.StringDecoder;

public class FinishActivity_ViewBinding implements Unbinder {
    @UiThread
    public FinishActivity_ViewBinding(FinishActivity finishActivity, View view) {
        finishActivity.recyclerView = Utils.findRequiredViewAsType(view, R.id.recyclerView, StringDecoder.decode(""), RecyclerView.class);
        finishActivity.bigTitle = Utils.findRequiredViewAsType(view, 2131296611, StringDecoder.decode(""), TextView.class);
        finishActivity.smallTitle = Utils.findRequiredViewAsType(view, 2131297875, StringDecoder.decode(""), TextView.class);
        finishActivity.adsLayout = Utils.findRequiredViewAsType(view, 2131296363, StringDecoder.decode(""), RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Bound views are left on the activity.
    }
}
