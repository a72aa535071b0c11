/*
 * Carries the labels for a dialog's positive and negative buttons, plus a style option for the
 * positive one, and passes between components as a Parcelable. writeToParcel and the Parcel
 * constructor handle the two titles in the same order: positive first, then negative.
 */
package com.custom.dynamic.uicomponents.model.button;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.custom.dynamic.uicomponents.option.PositiveButtonStyleOption;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class DialogButtonUiModel implements Parcelable {
    public PositiveButtonStyleOption positiveButtonStyleOption;
    public String positiveButtonTitle;
    /**
     * Either title may be null; writeString and readString carry a null through the parcel
     * unchanged.
     */
    public String negativeButtonTitle;

    public DialogButtonUiModel() {
    }

    public final PositiveButtonStyleOption getPositiveButtonStyleOption() {
        return positiveButtonStyleOption;
    }

    public final void setPositiveButtonStyleOption(PositiveButtonStyleOption styleOption) {
        this.positiveButtonStyleOption = styleOption;
    }

    public final String getPositiveButtonTitle() {
        return positiveButtonTitle;
    }

    public final void setPositiveButtonTitle(String positiveButtonTitle) {
        this.positiveButtonTitle = positiveButtonTitle;
    }

    public final String getNegativeButtonTitle() {
        return negativeButtonTitle;
    }

    public final void setNegativeButtonTitle(String negativeButtonTitle) {
        this.negativeButtonTitle = negativeButtonTitle;
    }

    @NonNull
    @Override
    public String toString() {
        return "DialogButtonUiModel{" +
                "positiveButtonStyleOption=" + positiveButtonStyleOption +
                ", positiveButtonTitle='" + positiveButtonTitle + '\'' +
                ", negativeButtonTitle='" + negativeButtonTitle + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // Positive title first, then negative. The Parcel constructor must read in this same
        // order, or the two labels come back swapped.
        parcel.writeString(positiveButtonTitle);
        parcel.writeString(negativeButtonTitle);
    }

    /**
     * Chains to the no-argument constructor first, then fills both titles from the parcel.
     */
    public DialogButtonUiModel(@NonNull Parcel parcel) {
        this();
        positiveButtonTitle = parcel.readString();
        negativeButtonTitle = parcel.readString();
    }

    public static final class Creator implements Parcelable.Creator<DialogButtonUiModel> {
        public Creator() {
        }

        /**
         * The marker argument is ignored; it only gives CREATOR a distinct constructor to call
         * with null.
         */
        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        @NonNull
        @Override
        public DialogButtonUiModel createFromParcel(@NonNull Parcel parcel) {
            return new DialogButtonUiModel(parcel);
        }

        @Override
        public DialogButtonUiModel[] newArray(int size) {
            return new DialogButtonUiModel[size];
        }
    }

    /**
     * Android looks up this field by name when unparceling this type.
     */
    public static final Creator CREATOR = new DialogButtonUiModel.Creator((DefaultConstructorMarker)null);
}
