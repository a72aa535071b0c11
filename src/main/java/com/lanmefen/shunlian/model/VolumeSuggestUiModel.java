package com.lanmefen.shunlian.model;

/**
 * A preset: tapping it sets the media volume to its percent.
 */
public class VolumeSuggestUiModel extends VolumeUiModel {
    public final int iconRes;
    public final String title;
    /**
     * Share of the maximum media volume, on a 0 to 100 scale.
     */
    public final int percent;
    public final int type;

    public VolumeSuggestUiModel(int iconRes, String title, int percent, int type) {
        this.iconRes = iconRes;
        this.title = title;
        this.percent = percent;
        this.type = type;
    }
}
