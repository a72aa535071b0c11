/*
 * Clickable span for dialog links that forwards a click to an optional callback; the color,
 * underline flag and span range are handed to LinkClickableSpan.
 */
package com.custom.dynamic.uicomponents.model.message;

import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.custom.dynamic.uicomponents.callback.function.OnLinkClick;
import com.custom.dynamic.uicomponents.text.span.LinkClickableSpan;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("NullableProblems")
public final class LinkSpan extends LinkClickableSpan {
    public final OnLinkClick<View> onClick;

    @Override
    public void onClick(@NonNull View widget) {
        Intrinsics.checkNotNullParameter(widget, "widget");
        // With a null callback a click does nothing; otherwise the tapped view is passed to the
        // callback.
        if (this.onClick != null) {
            this.onClick.invoke(widget);
        }

    }

    /**
     * onClick may be null. The span range passed to super is what DialogLinkMessageUiModel reads
     * back for setSpan.
     */
    public LinkSpan(@Nullable OnLinkClick<View> onClick, @NonNull String link, @ColorInt int linkColor, boolean underline, int spanStart, int spanEnd) {
        super(linkColor, underline, spanStart, spanEnd);
        this.onClick = onClick;
    }
}
