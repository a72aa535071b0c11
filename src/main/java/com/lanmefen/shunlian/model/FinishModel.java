package com.lanmefen.shunlian.model;

import java.util.List;

/** The "next feature" tiles of the finish page. */
public class FinishModel {
    public final List<FinishItemModel> list;

    public FinishModel(List<FinishItemModel> list) {
        // The list is kept as passed, so later changes by the caller show here.
        this.list = list;
    }

    public List<FinishItemModel> getList() {
        return list;
    }
}
