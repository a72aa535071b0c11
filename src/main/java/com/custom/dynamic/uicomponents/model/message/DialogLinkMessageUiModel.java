/*
 * Text message whose text is also copied into a SpannableStringBuilder that clickable links can be
 * added to; it reports its type as WITH_LINK. The constructor copies the message into the builder
 * once. addLink then attaches LinkSpan objects to ranges of that builder, so the plain message
 * string inherited from the text model carries no spans.
 */
package com.custom.dynamic.uicomponents.model.message;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.custom.dynamic.uicomponents.callback.function.OnLinkClick;
import com.custom.dynamic.uicomponents.option.MessageType;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("NullableProblems")
public final class DialogLinkMessageUiModel extends DialogTextMessageUiModel {
    public final SpannableStringBuilder spannableStringBuilder;
    public final MessageType linkMessageType;

    public DialogLinkMessageUiModel(@NonNull String message) {
        super(message);
        // valueOf builds a new builder from the String, so later spans never touch the original
        // message. checkNotNullExpressionValue throws if the call returned null.
        SpannableStringBuilder builder = SpannableStringBuilder.valueOf(message);
        Intrinsics.checkNotNullExpressionValue(builder, "SpannableStringBuilder.valueOf(message)");
        this.spannableStringBuilder = builder;
        this.linkMessageType = MessageType.WITH_LINK;
    }

    @NonNull
    public MessageType getMessageType() {
        return linkMessageType;
    }

    /**
     * Ranges include start and exclude end. For example, for the message "Read terms", addLink(5,
     * 10, url, cb) covers "terms". setSpan throws IndexOutOfBoundsException if the range falls
     * outside the text or end comes before start.
     */
    public final void addLink(int start, int end, @NonNull String url, @Nullable OnLinkClick<View> onClick) {
        // Links are drawn blue with no underline. The span keeps start and end, which are read
        // back for setSpan below.
        LinkSpan span = new LinkSpan(onClick, url, Color.BLUE, false, start, end);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge out of the link.
        spannableStringBuilder.setSpan(span, span.getSpanStart(), span.getSpanEnd(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public final SpannableStringBuilder getSpannableStringBuilder() {
        return this.spannableStringBuilder;
    }

    @NonNull
    public String toString() {
        return "DialogLinkMessageUiModel{" +
                "spannableStringBuilder=" + spannableStringBuilder +
                '}';
    }
}
