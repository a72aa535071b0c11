package com.lanmefen.shunlian.utils.uicomponent.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring of short radial lines; the share of lit lines shows the current progress (0..100).
 */
public class CircularLinesProgress extends View {
    public static final int LINES = 60;

    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public int currentProgress;

    public CircularLinesProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    public void setCurrentProgress(int progress) {
        currentProgress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float outer = Math.min(cx, cy);
        // Each line runs from 80% to 100% of the radius.
        float inner = outer * 0.8f;
        // The lit count is the rounded share of 60 lines: 50 lights 30 and 33 lights 20 (from
        // 19.8). Above 100 lights all, below 0 lights none.
        int lit = Math.round(currentProgress * LINES / 100f);
        for (int i = 0; i < LINES; i++) {
            double angle = 2 * Math.PI * i / LINES - Math.PI / 2;
            paint.setColor(i < lit ? Color.WHITE : 0x55FFFFFF);
            canvas.drawLine(cx + (float) Math.cos(angle) * inner, cy + (float) Math.sin(angle) * inner,
                    cx + (float) Math.cos(angle) * outer, cy + (float) Math.sin(angle) * outer, paint);
        }
    }
}
