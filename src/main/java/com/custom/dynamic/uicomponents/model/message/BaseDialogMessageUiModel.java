/*
 * Root of the dialog message models. It reports a message type, defaulting to DEFAULT_TEXT, and
 * implements Parcelable with an empty payload: writeToParcel writes nothing and the Parcel
 * constructor reads nothing. Subclasses add their own fields and override getMessageType. Its
 * creator is private and is reached through CREATOR, the static getCreator, or COMPANION's
 * getCreator, all of which return the same instance.
 */
package com.custom.dynamic.uicomponents.model.message;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.custom.dynamic.uicomponents.option.MessageType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class BaseDialogMessageUiModel implements Parcelable {
    /**
     * Fixed at DEFAULT_TEXT; subclasses report other types by overriding getMessageType, not by
     * changing this field.
     */
    @NonNull
    public final MessageType messageType = MessageType.DEFAULT_TEXT;

    public BaseDialogMessageUiModel() {
    }

    public static final Parcelable.Creator getCreator() {
        return CREATOR;
    }

    @NonNull
    public MessageType getMessageType() {
        return messageType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Only checks that dest is non-null; the base type writes nothing.
        Intrinsics.checkNotNullParameter(dest, "dest");
    }

    /**
     * Reads nothing, matching the empty writeToParcel, so the parcel's read position is left
     * unchanged.
     */
    public BaseDialogMessageUiModel(@NonNull Parcel inParcel) {
    }

    private static final class Creator implements Parcelable.Creator<BaseDialogMessageUiModel> {
        public BaseDialogMessageUiModel createFromParcel(@NonNull Parcel inParcel) {
            Intrinsics.checkNotNullParameter(inParcel, "inParcel");
            return new BaseDialogMessageUiModel(inParcel);
        }

        @NonNull
        public BaseDialogMessageUiModel[] newArray(int size) {
            return new BaseDialogMessageUiModel[size];
        }
    }

    public static final class Companion {

        /**
         * Delegates to the static getCreator, so every path returns the CREATOR instance.
         */
        public final Parcelable.Creator<BaseDialogMessageUiModel> getCreator() {
            return BaseDialogMessageUiModel.getCreator();
        }

        public Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }

    /**
     * Declared before COMPANION, so it is already set by the time the companion's getCreator can
     * run.
     */
    public static final Parcelable.Creator<BaseDialogMessageUiModel> CREATOR = (Parcelable.Creator)(new BaseDialogMessageUiModel.Creator());
    public static final BaseDialogMessageUiModel.Companion COMPANION = new BaseDialogMessageUiModel.Companion((DefaultConstructorMarker)null);
}
