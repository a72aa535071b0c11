/*
 * Holds everything a dialog needs to render: a banner drawable, a title and title drawable, a list
 * of typed message models, button settings, and two flags for the close image and for cancelling
 * on an outside touch. Callers fill it through setters, then pass it along as a Parcelable.
 * writeToParcel and the Parcel constructor must handle fields in the same order, because a Parcel
 * stores no field names and each read consumes the next written value. The message items and the
 * button model are nested Parcelables, and their own writers and creators decide how they
 * round-trip.
 */
package com.custom.dynamic.uicomponents.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

import com.custom.dynamic.uicomponents.model.button.DialogButtonUiModel;
import com.custom.dynamic.uicomponents.model.message.BaseDialogMessageUiModel;
import com.custom.dynamic.uicomponents.option.ButtonOption;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public class DialogUiModel implements Parcelable {
    /**
     * Drawable resource ID for the banner; it holds -1 until one is set.
     */
    @DrawableRes
    public int bannerRes = -1;
    public String title;
    /**
     * Drawable resource ID shown with the title; like bannerRes, it holds -1 until set.
     */
    @DrawableRes
    public int titleImage = -1;
    /**
     * Starts as Kotlin's shared empty list, so it is not null unless replaced. The wildcard lets
     * callers pass a list of any message subclass.
     */
    public List<? extends BaseDialogMessageUiModel> messageUiModels = CollectionsKt.emptyList();
    public ButtonOption buttonOption;
    public DialogButtonUiModel buttonUiModel;
    public boolean showCloseImage = true;
    /**
     * Defaults to false, unlike showCloseImage, which defaults to true.
     */
    public boolean outSideCancel;

    public DialogUiModel() {
    }

    public final int getBannerRes() {
        return bannerRes;
    }

    public final void setBannerRes(int bannerRes) {
        this.bannerRes = bannerRes;
    }

    public final String getTitle() {
        return title;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final int getTitleImage() {
        return titleImage;
    }

    public final void setTitleImage(int titleImage) {
        this.titleImage = titleImage;
    }

    /**
     * Returns the stored list itself, not a copy, cast to the base element type, so changes made
     * through it reach this model.
     */
    public final List<BaseDialogMessageUiModel> getMessageUiModels() {
        return (List<BaseDialogMessageUiModel>) messageUiModels;
    }

    public final void setMessageUiModels(@NonNull List<? extends BaseDialogMessageUiModel> messageUiModels) {
        this.messageUiModels = messageUiModels;
    }

    public final ButtonOption getButtonOption() {
        return buttonOption;
    }

    public final void setButtonOption(ButtonOption buttonOption) {
        this.buttonOption = buttonOption;
    }

    public final DialogButtonUiModel getButtonUiModel() {
        return buttonUiModel;
    }

    public final void setButtonUiModel(DialogButtonUiModel buttonUiModel) {
        this.buttonUiModel = buttonUiModel;
    }

    public final boolean getShowCloseImage() {
        return showCloseImage;
    }

    public final void setShowCloseImage(boolean showCloseImage) {
        this.showCloseImage = showCloseImage;
    }

    public final boolean getOutSideCancel() {
        return this.outSideCancel;
    }

    public final void setOutSideCancel(boolean outSideCancel) {
        this.outSideCancel = outSideCancel;
    }

    @Override
    public String toString() {
        return "DialogUiModel{" +
                "bannerRes=" + bannerRes +
                ", title='" + title + '\'' +
                ", titleImage=" + titleImage +
                ", messageUiModels=" + messageUiModels +
                ", buttonOption=" + buttonOption +
                ", buttonUiModel=" + buttonUiModel +
                ", showCloseImage=" + showCloseImage +
                ", outSideCancel=" + outSideCancel +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        // The write order is the wire format: int, string, int, typed list, parcelable, byte,
        // byte. The Parcel constructor reads in exactly this order.
        parcel.writeInt(bannerRes);
        parcel.writeString(title);
        parcel.writeInt(titleImage);
        parcel.writeTypedList(messageUiModels);
        parcel.writeParcelable(buttonUiModel, flags);
        // Each boolean is written as one byte, 1 for true and 0 for false.
        parcel.writeByte(showCloseImage ? (byte)1 : (byte)0);
        parcel.writeByte(outSideCancel ? (byte)1 : (byte)0);
    }

    public DialogUiModel(@NonNull Parcel parcel) {
        this();
        bannerRes = parcel.readInt();
        title = parcel.readString();
        titleImage = parcel.readInt();
        // Rebuilds the message list through the base class's creator, taken from its companion.
        // createTypedArrayList returns null when the list was written as null, and checkNotNull
        // turns that into an exception.
        ArrayList typedArrayList = parcel.createTypedArrayList(BaseDialogMessageUiModel.COMPANION.getCreator());
        Intrinsics.checkNotNull(typedArrayList);
        messageUiModels = typedArrayList;
        // Uses this class's loader to resolve the nested button model; a null written by
        // writeParcelable reads back as null.
        buttonUiModel = (DialogButtonUiModel)parcel.readParcelable(DialogButtonUiModel.class.getClassLoader());
        // Any nonzero byte reads as true, which matches the 1 and 0 written above.
        showCloseImage = parcel.readByte() != 0;
        outSideCancel = parcel.readByte() != 0;
    }

    public static final class Creator implements Parcelable.Creator<DialogUiModel> {
        public Creator() {
        }

        /**
         * The marker argument is ignored; this overload only gives CREATOR a distinct constructor
         * to call with null.
         */
        public Creator(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public DialogUiModel createFromParcel(@NonNull Parcel parcel) {
            return new DialogUiModel(parcel);
        }

        @NonNull
        @Override
        public DialogUiModel[] newArray(int size) {
            return new DialogUiModel[size];
        }
    }

    /**
     * Android looks up this static CREATOR field by name to recreate instances from a Parcel.
     */
    public static final Creator CREATOR = new DialogUiModel.Creator((DefaultConstructorMarker)null);
}
