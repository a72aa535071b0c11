package com.hp.adapter.view.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class FlickerTextView extends TextView {

    public int gradientColor = 0xFF000000;
    public Matrix matrix;
    public LinearGradient gradient;
    public int offset;

    public FlickerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlickerTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (matrix != null) {
            // Moves the gradient across the text, wrapping back once it passes the right edge.
            offset += getMeasuredWidth() / 5;
            if (offset > getMeasuredWidth() * 1.5) {
                offset = -getMeasuredWidth() / 2;
            }
            matrix.setTranslate(offset, 0);
            gradient.setLocalMatrix(matrix);
            postInvalidateDelayed(100L);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);
        gradient = new LinearGradient(0, 0, getMeasuredWidth(), 0, new int[]{getCurrentTextColor(), gradientColor, getCurrentTextColor()}, null, Shader.TileMode.CLAMP);
        getPaint().setShader(gradient);
        matrix = new Matrix();
    }

    public void setGradientColor(int color) {
        this.gradientColor = color;
        if (gradient != null) {
            gradient = new LinearGradient(0, 0, getMeasuredWidth(), 0, new int[]{getCurrentTextColor(), gradientColor, getCurrentTextColor()}, null, Shader.TileMode.CLAMP);
            getPaint().setShader(gradient);
        }
        postInvalidateDelayed(100L);
    }
}
