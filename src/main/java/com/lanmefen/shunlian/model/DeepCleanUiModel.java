package com.lanmefen.shunlian.model;

/**
 * One category row of the IM scan page: its folder (or null), title and size.
 */
public class DeepCleanUiModel {
    public final String path;
    public final String title;
    public final Long size;

    public DeepCleanUiModel(String path, String title, Long size) {
        this.path = path;
        this.title = title;
        this.size = size;
    }
}
