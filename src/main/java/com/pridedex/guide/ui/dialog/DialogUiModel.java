/*
 * Carries the content of the user-guide dialog: a title, a feature image, the positive button text
 * and the ad id passed to the banner. A Builder collects the values, and build() copies them into
 * a new model. The model is then parcelled into the fragment's arguments and rebuilt through
 * CREATOR. Only the three strings are parcelled, so a model read back from a parcel has a null
 * drawable.
 */
package com.pridedex.guide.ui.dialog;

import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public class DialogUiModel implements Parcelable {

    public String nativeAdsId;

    public Drawable drawable;

    public String positiveButtonText;

    public String title;

    /**
     * Reads each value from the builder at this moment, so later setter calls on the same builder
     * do not change this model.
     */
    public DialogUiModel(Builder dialogUiModelBuilder) {
        Intrinsics.checkNotNullParameter(dialogUiModelBuilder, "dialogUiModelBuilder");
        this.title = dialogUiModelBuilder.getTitle();
        this.drawable = dialogUiModelBuilder.getDrawable();
        this.positiveButtonText = dialogUiModelBuilder.getPositiveButtonText();
        this.nativeAdsId = dialogUiModelBuilder.getNativeAdsId();
    }

    public final Drawable getDrawable() {
        return drawable;
    }

    public final String getNativeAdsId() {
        return nativeAdsId;
    }

    public final String getPositiveButtonText() {
        return positiveButtonText;
    }

    public final String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "DialogUiModel{" +
                "title='" + title + '\'' +
                ", drawable=" + drawable +
                ", positiveButtonText='" + positiveButtonText + '\'' +
                ", nativeAdsId='" + nativeAdsId + '\'' +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    // The drawable is not written to the parcel
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the title, the button text and the ad id in that order; the parcel constructor
        // must read them in the same order, or the values land in the wrong fields.
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(title);
        dest.writeString(positiveButtonText);
        dest.writeString(nativeAdsId);
    }

    /**
     * Mirrors the order used by writeToParcel; drawable stays null here.
     */
    public DialogUiModel(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        this.title = parcel.readString();
        this.positiveButtonText = parcel.readString();
        this.nativeAdsId = parcel.readString();
    }

    /**
     * Android looks up this static field named CREATOR to rebuild models from a parcel, as when
     * the fragment reads its arguments.
     */
    public static final DialogUiModelCreator CREATOR = new DialogUiModelCreator(null);

    public static final class DialogUiModelCreator implements Parcelable.Creator<DialogUiModel> {
        @Override
        public DialogUiModel createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new DialogUiModel(parcel);
        }

        @Override
        public DialogUiModel[] newArray(int size) {
            return new DialogUiModel[size];
        }

        public DialogUiModelCreator() {
        }

        /**
         * Delegates to the no-arg constructor; the marker argument is ignored, and CREATOR passes
         * null.
         */
        public DialogUiModelCreator(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    /**
     * Mutable holder with no required fields; any value left unset is null in the built model.
     */
    public static final class Builder {

        public Drawable drawable;

        public String positiveButtonText;

        public String nativeAdsId;

        public String title;

        public final Drawable getDrawable() {
            return drawable;
        }

        public final String getNativeAdsId() {
            return nativeAdsId;
        }

        public final String getPositiveButtonText() {
            return positiveButtonText;
        }

        public final String getTitle() {
            return title;
        }

        public final void setDrawable(Drawable drawable) {
            this.drawable = drawable;
        }

        public final void setNativeAdsId(String nativeAdsId) {
            this.nativeAdsId = nativeAdsId;
        }

        public final void setPositiveButtonText(String positiveButtonText) {
            this.positiveButtonText = positiveButtonText;
        }

        public final void setTitle(String title) {
            this.title = title;
        }

        public final DialogUiModel build() {
            return new DialogUiModel(this);
        }
    }
}
