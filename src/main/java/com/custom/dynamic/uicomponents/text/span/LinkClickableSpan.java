package com.custom.dynamic.uicomponents.text.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

/**
 * A clickable span drawn in its own colour, with or without underline, that knows its range.
 */
public abstract class LinkClickableSpan extends ClickableSpan {
    /**
     * Overrides the paint's default link colour.
     */
    @ColorInt
    private final int color;
    private final boolean underline;
    /**
     * Only stored here; the caller must pass the same range it uses with setSpan.
     */
    private final int spanStart;
    private final int spanEnd;

    public LinkClickableSpan(@ColorInt int color, boolean underline, int spanStart, int spanEnd) {
        this.color = color;
        this.underline = underline;
        this.spanStart = spanStart;
        this.spanEnd = spanEnd;
    }

    public int getSpanStart() {
        return spanStart;
    }

    public int getSpanEnd() {
        return spanEnd;
    }

    /**
     * Does not call super, so the default link colour and underline never apply; these two fields
     * decide both.
     */
    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        ds.setColor(color);
        ds.setUnderlineText(underline);
    }
}
