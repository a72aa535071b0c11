package com.lanmefen.shunlian.widgets.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round gauge filled with water up to the kept percent (0..1).
 */
public class WaterView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float keepPercent;

    public WaterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setKeepPercent(float percent) {
        keepPercent = Math.max(0f, Math.min(1f, percent));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f;
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The translucent full circle stays visible above the water line.
        paint.setColor(Color.parseColor("#3349A3F2"));
        canvas.drawCircle(cx, cy, radius, paint);
        // save/restore keeps the clip from affecting later drawing.
        canvas.save();
        // The level rises linearly in height. With radius 100 and cy 100, 0.25 clips from y 150
        // and 1 clips from y 0; 0 hides all water.
        canvas.clipRect(0, cy + radius - 2 * radius * keepPercent, getWidth(), getHeight());
        paint.setColor(Color.parseColor("#49A3F2"));
        canvas.drawCircle(cx, cy, radius, paint);
        canvas.restore();
    }
}
