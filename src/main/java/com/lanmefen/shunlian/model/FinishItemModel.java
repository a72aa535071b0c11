package com.lanmefen.shunlian.model;

/** One finish-page tile; {@code action} names the feature a tap opens. */
public class FinishItemModel {
    public final int icon;
    public final String title;
    public final String button;
    public final String action;

    /**
     * desc is accepted but not stored.
     */
    public FinishItemModel(int icon, String title, String desc, String button, String action) {
        this.icon = icon;
        this.title = title;
        this.button = button;
        this.action = action;
    }
}
