package com.lanmefen.shunlian.model;

/**
 * One tile of the tool chest: title, description, icon and the screen it opens.
 */
public class ToolUIModel {
    public final String title;
    public final String desc;
    public final int icon;
    public final ClickType clickType;
    public boolean todayFirst;

    /**
     * image and tag are accepted but not stored.
     */
    public ToolUIModel(String title, String desc, int icon, int image, ClickType clickType, String tag) {
        this.title = title;
        this.desc = desc;
        this.icon = icon;
        this.clickType = clickType;
    }

    public ToolUIModel(String title, String desc, int icon, ClickType clickType, String tag) {
        this(title, desc, icon, 0, clickType, tag);
    }

    /** Marks the tile as not yet used today (shows its badge). */
    public ToolUIModel setTodayFirst(boolean todayFirst) {
        this.todayFirst = todayFirst;
        // Returns this so it can be chained after the constructor.
        return this;
    }

    public enum ClickType {
        TIK_TOK, WATER_MELON, KS, WE_CHAT, PHONE_COOL, VIRUS, PIC_CLEAN, DEEP_CLEAN, BATTERY, SHARED_WIFI, NOTIFY
    }
}
