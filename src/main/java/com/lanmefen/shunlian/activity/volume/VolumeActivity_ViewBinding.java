package com.lanmefen.shunlian.activity.volume;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.utils.uicomponent.widget.CircularLinesProgress;

import app.StringDecoder;

public class VolumeActivity_ViewBinding implements Unbinder {
    @UiThread
    public VolumeActivity_ViewBinding(VolumeActivity target, View source) {
        target.volumeSuggestList = Utils.findRequiredViewAsType(source, R.id.recycler_volume_suggest, StringDecoder.decode(""), RecyclerView.class);
        target.volumeProgressText = Utils.findRequiredViewAsType(source, R.id.text_volume_progress, StringDecoder.decode(""), AppCompatTextView.class);
        target.volumeProgress = Utils.findRequiredViewAsType(source, R.id.progress_volume_circular, StringDecoder.decode(""), CircularLinesProgress.class);
        target.volumeImage = Utils.findRequiredViewAsType(source, R.id.image_volume_circular, StringDecoder.decode(""), AppCompatImageView.class);
        target.volumeIncreaseText = Utils.findRequiredViewAsType(source, R.id.text_volume_button, StringDecoder.decode(""), AppCompatTextView.class);
    }

    @Override
    public void unbind() {
    }
}
