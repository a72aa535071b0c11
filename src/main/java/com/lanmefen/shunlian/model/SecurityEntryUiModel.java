package com.lanmefen.shunlian.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A section of the permission page: its title, kind and entries.
 */
public class SecurityEntryUiModel {
    public enum SecurityEntryType {
        REPAIR, USE, ADS
    }

    public final String title;
    public final SecurityEntryType type;
    /**
     * Starts empty, so getItemUiModelList returns a list until it is replaced.
     */
    private List<SecurityEntryItemUiModel> itemUiModelList = new ArrayList<>();

    public SecurityEntryUiModel(String title, SecurityEntryType type) {
        this.title = title;
        this.type = type;
    }

    public List<SecurityEntryItemUiModel> getItemUiModelList() {
        return itemUiModelList;
    }

    public void setItemUiModelList(List<SecurityEntryItemUiModel> itemUiModelList) {
        // Replaces the list without copying it.
        this.itemUiModelList = itemUiModelList;
    }
}
