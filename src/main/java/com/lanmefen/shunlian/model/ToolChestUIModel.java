package com.lanmefen.shunlian.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One section of the tool chest: a title, its view type and its tiles.
 */
public class ToolChestUIModel {
    public final String title;
    public final int viewType;
    public final List<ToolUIModel> tools;

    public ToolChestUIModel(String title, int viewType, List<ToolUIModel> tools) {
        this.title = title;
        this.viewType = viewType;
        this.tools = tools;
    }

    public ToolChestUIModel(String title, int viewType) {
        // Each section gets its own new list, so tiles added to one never show in another.
        this(title, viewType, new ArrayList<>());
    }
}
