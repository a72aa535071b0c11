package com.lanmefen.shunlian.model;

/**
 * An entry of the permission page: icon, title, description, button text and what a click does.
 */
public class SecurityEntryItemUiModel {
    public enum SecurityEntryItemType {
        SUGGEST_FIREWALL, SUGGEST_STORAGE, SUGGEST_APP_LIST, SUGGEST_OVRELAY, SUGGEST_NOTI, SUGGEST_OPS,
        SUGGEST_LOCKER, USE_VIRUS, USE_WX, USE_NOTI_CLEAN, USE_RUBBISH, USE_PIC, USE_APP_MANAGER
    }

    public final int iconRes;
    public final String title;
    public final String desc;
    public final String buttonText;
    public final SecurityEntryItemType type;

    /**
     * highlightStart and highlightEnd are accepted but not stored.
     */
    public SecurityEntryItemUiModel(int iconRes, String title, String desc, String buttonText,
                                    int highlightStart, int highlightEnd, SecurityEntryItemType type) {
        this.iconRes = iconRes;
        this.title = title;
        this.desc = desc;
        this.buttonText = buttonText;
        // The type decides what a click on the entry does.
        this.type = type;
    }
}
