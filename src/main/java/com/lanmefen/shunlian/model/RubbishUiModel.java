package com.lanmefen.shunlian.model;

import java.util.ArrayList;

/**
 * A junk group of the clean list. Type 1 counts as a whole ({@link #getMb()}); type 2 counts its
 * selected files. {@code mb} holds the group's size in bytes.
 */
public class RubbishUiModel {
    public String text;
    public long mb;
    public boolean status;
    /**
     * New groups count as a whole unless set to type 2.
     */
    public int type = 1;
    /**
     * getList returns this list itself, so callers add a group's files to it directly.
     */
    public ArrayList<RubbishFileModel> list = new ArrayList<>();

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getMb() {
        return mb;
    }

    public void setMb(long mb) {
        this.mb = mb;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public ArrayList<RubbishFileModel> getList() {
        return list;
    }
}
