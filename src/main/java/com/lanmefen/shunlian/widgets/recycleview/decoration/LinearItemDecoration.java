package com.lanmefen.shunlian.widgets.recycleview.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the items of a linear list: 8dp below each item.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    public final int space;

    public LinearItemDecoration(Context context, int orientation) {
        this.space = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The space goes below the last item too. 8dp at density 2.75 rounds to 22px.
        outRect.set(0, 0, 0, space);
    }
}
