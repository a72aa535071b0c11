package com.lanmefen.shunlian.widgets.recycleview.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Spaces the items of a linear list: 8dp after each item, below it when vertical (1), else right.
 */
public class LinearItemDecoration extends RecyclerView.ItemDecoration {
    public final int orientation;
    public final int space;

    public LinearItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        this.space = Math.round(8 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (orientation == RecyclerView.VERTICAL) {
            outRect.set(0, 0, 0, space);
        } else {
            outRect.set(0, 0, space, 0);
        }
    }
}
