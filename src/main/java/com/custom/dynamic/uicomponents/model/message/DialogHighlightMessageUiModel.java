/*
 * Text message that keeps a styled SpannableStringBuilder and reports whatever message type its
 * public field holds.
 */
package com.custom.dynamic.uicomponents.model.message;

import android.text.SpannableStringBuilder;

import androidx.annotation.NonNull;

import com.custom.dynamic.uicomponents.option.MessageType;

public final class DialogHighlightMessageUiModel extends DialogTextMessageUiModel {
    /**
     * The constructor sets neither public field, so both stay null until assigned. getMessageType
     * returns whatever highlightMessageType holds at that moment.
     */
    @NonNull
    public SpannableStringBuilder spannableStringBuilder;
    @NonNull
    public MessageType highlightMessageType;

    @NonNull
    public MessageType getMessageType() {
        return this.highlightMessageType;
    }

    public final SpannableStringBuilder getSpannableStringBuilder() {
        return this.spannableStringBuilder;
    }

    @NonNull
    public String toString() {
        return "DialogHighlightMessageUiModel{" +
                "stringBuilder=" + spannableStringBuilder +
                '}';
    }

    /**
     * Protected constructor; it passes null as the inherited message string.
     */
    protected DialogHighlightMessageUiModel() {
        super(null);
    }

}
