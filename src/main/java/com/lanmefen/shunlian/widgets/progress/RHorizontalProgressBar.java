package com.lanmefen.shunlian.widgets.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A bar of {@link #SEGMENTS} levels: the segments up to the current index are lit, -1 lights none.
 */
public class RHorizontalProgressBar extends View {
    public static final int SEGMENTS = 4;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int curIndex = -1;

    public RHorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurIndex(int curIndex) {
        this.curIndex = curIndex;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float gap = 4 * getResources().getDisplayMetrics().density;
        // Segments share the width left after three gaps. 300px at density 2 gives (300 - 24) / 4
        // = 69px each.
        float width = (getWidth() - gap * (SEGMENTS - 1)) / SEGMENTS;
        for (int i = 0; i < SEGMENTS; i++) {
            // Index 1 lights segments 0 and 1; 3 or more lights all.
            paint.setColor(i <= curIndex ? 0xFF2F80ED : 0xFFE0E0E0);
            float left = i * (width + gap);
            canvas.drawRect(left, 0, left + width, getHeight(), paint);
        }
    }
}
