package com.lanmefen.shunlian.model;

/**
 * One category row of the IM scan page: its title and size.
 */
public class DeepCleanUiModel {
    public final String title;
    /**
     * A boxed Long, so the size may be null.
     */
    public final Long size;

    /**
     * path is not stored.
     */
    public DeepCleanUiModel(String path, String title, Long size) {
        this.title = title;
        this.size = size;
    }
}
