/*
 * Message model for a drawable resource, identified by drawableRes; it parcels by writing that
 * single int.
 */
package com.custom.dynamic.uicomponents.model.message;

import android.os.Parcel;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.custom.dynamic.uicomponents.option.MessageType;

import kotlin.jvm.internal.Intrinsics;

/**
 * Message showing a drawable resource. getMessageType returns imageMessageType, which is null until
 * assigned.
 */
public class DialogImageMessageUiModel extends BaseDialogMessageUiModel {
    /**
     * Defaults to 0 until assigned; toString prints the raw ID.
     */
    @DrawableRes
    public int drawableRes;
    @NonNull
    public MessageType imageMessageType;

    @NonNull
    public MessageType getMessageType() {
        return imageMessageType;
    }

    public final int getDrawableRes() {
        return drawableRes;
    }

    @NonNull
    public String toString() {
        return "DialogImageMessageUiModel{drawableRes=" + drawableRes + "}";
    }

    /**
     * Writes drawableRes as a single int after the null check on dest. Unlike the base writer, it
     * adds a payload, so any matching reader must consume exactly one int.
     */
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeInt(drawableRes);
    }

    public int describeContents() {
        return 0;
    }
}
