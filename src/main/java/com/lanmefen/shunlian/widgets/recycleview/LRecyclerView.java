package com.lanmefen.shunlian.widgets.recycleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

/**
 * A RecyclerView with header views above the rows of its adapter. The adapter given to
 * {@link #setAdapter} is wrapped; its notifyDataSetChanged() refreshes the list.
 */
public class LRecyclerView extends RecyclerView {
    /**
     * Header view types are HEADER_TYPE plus the header index, so the inner adapter's types must
     * stay outside that range.
     */
    public static final int HEADER_TYPE = Integer.MIN_VALUE;

    public final ArrayList<View> headerViews = new ArrayList<>();
    public HeaderAdapter wrapper;

    public LRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // A new wrapper is built for each adapter; null clears it.
        wrapper = adapter == null ? null : new HeaderAdapter(adapter);
        super.setAdapter(wrapper);
    }

    public void addHeaderView(View view) {
        // A view added twice is kept once.
        if (!headerViews.contains(view)) {
            headerViews.add(view);
            notifyDataSetChanged();
        }
    }

    public void notifyDataSetChanged() {
        if (wrapper != null) {
            wrapper.notifyDataSetChanged();
        }
    }

    public class HeaderAdapter extends Adapter<ViewHolder> {
        public final Adapter inner;

        public HeaderAdapter(Adapter inner) {
            this.inner = inner;
            // A full change of the inner adapter refreshes this wrapper.
            inner.registerAdapterDataObserver(new AdapterDataObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemViewType(int position) {
            // Headers come first; adapter row n sits at position n plus the header count.
            return position < headerViews.size() ? HEADER_TYPE + position : inner.getItemViewType(position - headerViews.size());
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType >= HEADER_TYPE && viewType < HEADER_TYPE + headerViews.size()) {
                View header = headerViews.get(viewType - HEADER_TYPE);
                // A view can have only one parent, so a header still attached elsewhere is
                // detached first.
                if (header.getParent() != null) {
                    ((ViewGroup) header.getParent()).removeView(header);
                }
                // Headers always span the list width and wrap their own height.
                header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                return new ViewHolder(header) {
                };
            }
            return inner.onCreateViewHolder(parent, viewType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Header views are shown as given and never bound.
            if (position >= headerViews.size()) {
                inner.onBindViewHolder(holder, position - headerViews.size());
            }
        }

        @Override
        public int getItemCount() {
            return headerViews.size() + inner.getItemCount();
        }
    }
}
