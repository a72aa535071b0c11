package com.lanmefen.shunlian.widgets.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A 270-degree dial from 0 to {@link #MAX_SPEED} whose arc and pointer show the last value given
 * to {@link #speedTo(float)}.
 */
public class SimplePointerSpeedometer extends View {
    public static final float MAX_SPEED = 100f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private float speed;

    public SimplePointerSpeedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
    }

    public void speedTo(float speed) {
        // Clamped to 0..100, so larger readings pin the pointer at the end.
        this.speed = Math.max(0f, Math.min(speed, MAX_SPEED));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Inset by the stroke width so the stroke, drawn centred on the arc, stays inside the
        // view.
        float radius = Math.min(cx, cy) - paint.getStrokeWidth();
        oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        // The arc starts at 135° (lower left) and runs clockwise. A speed of 50 gives a 135° sweep
        // with the pointer straight up.
        float sweep = 270f * speed / MAX_SPEED;
        paint.setColor(0xFFE0E0E0);
        canvas.drawArc(oval, 135f, 270f, false, paint);
        paint.setColor(0xFF2F80ED);
        canvas.drawArc(oval, 135f, sweep, false, paint);
        double angle = Math.toRadians(135f + sweep);
        // The pointer reaches 80% of the radius and uses the arc's paint.
        canvas.drawLine(cx, cy, cx + (float) (radius * 0.8 * Math.cos(angle)), cy + (float) (radius * 0.8 * Math.sin(angle)), paint);
    }
}
