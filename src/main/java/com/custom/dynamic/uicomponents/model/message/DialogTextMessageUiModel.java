/*
 * Plain text message: it stores a string, reports DEFAULT_TEXT, and parcels by writing that
 * string. The checkbox, link and highlight models extend it and override getMessageType with their
 * own type field.
 */
package com.custom.dynamic.uicomponents.model.message;

import android.os.Parcel;

import androidx.annotation.NonNull;

import com.custom.dynamic.uicomponents.option.MessageType;

import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("NullableProblems")
public class DialogTextMessageUiModel extends BaseDialogMessageUiModel {
    /**
     * Not final, and it can be null when a subclass passes null, as the highlight model does;
     * writeString accepts null.
     */
    public String message;
    /**
     * Shadows the base class's messageType with the same DEFAULT_TEXT value; getMessageType below
     * returns this field.
     */
    public final MessageType textMessageType;

    public DialogTextMessageUiModel(@NonNull String message) {
        this.message = message;
        this.textMessageType = MessageType.DEFAULT_TEXT;
    }

    @NonNull
    public MessageType getMessageType() {
        return textMessageType;
    }

    public final String getMessage() {
        return this.message;
    }

    @NonNull
    public String toString() {
        return "DialogTextMessageUiModel{" + "message='" + message + '\'' + '}';
    }

    public void writeToParcel(@NonNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        // Writes only the message string, after the null check on dest.
        dest.writeString(this.message);
    }

    public int describeContents() {
        return 0;
    }
}
