package com.lanmefen.shunlian.model;

/** One junk file of a group; only files with status set are deleted. */
public class RubbishFileModel {
    public String path;
    public long size;
    /**
     * setStatus is how a file's selection changes between scan and clean.
     */
    public boolean status;

    public RubbishFileModel(String path, long size, boolean status) {
        this.path = path;
        this.size = size;
        this.status = status;
    }

    public String getPath() {
        return path;
    }

    public long getSize() {
        return size;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
