package com.lanmefen.shunlian.widgets.recycleview.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A 1dp gap between the rows of a linear list, left out after the first {@code headerFooter[0]}
 * (headers) and the last {@code headerFooter[1]} (footers) rows.
 */
public class LinearHeaderFooterItemDecotation extends RecyclerView.ItemDecoration {
    public final int[] headerFooter;
    public final int gap;

    public LinearHeaderFooterItemDecotation(Context context, int orientation, int[] headerFooter) {
        this.headerFooter = headerFooter;
        // The gap is at least 1px: density 0.75 gives 1 and 2.625 gives 3.
        this.gap = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // headerFooter needs two entries. With 10 rows and {1, 2}, rows 1 to 7 get the gap; rows
        // 0, 8 and 9 do not.
        if (position < headerFooter[0] || position >= state.getItemCount() - headerFooter[1]) {
            return;
        }
        outRect.bottom = gap;
    }
}
