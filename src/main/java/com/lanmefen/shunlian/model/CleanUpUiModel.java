package com.lanmefen.shunlian.model;

/**
 * One file row of a clean page.
 */
public class CleanUpUiModel {
    public final String name;
    public final String path;
    public final long size;

    /**
     * Only name, path and size are kept; lastModified and selected are not stored.
     */
    public CleanUpUiModel(String name, String path, long size, long lastModified, boolean selected) {
        this.name = name;
        this.path = path;
        this.size = size;
    }
}
