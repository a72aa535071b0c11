package com.lanmefen.shunlian.bi.track.model;

/**
 * Properties of a page-browse event: the page that was shown.
 */
public class PageBrowseEventModel {
    /**
     * The field and the setter hold the same single value.
     */
    public String pageBrowseName;

    public void setPageBrowseName(String pageBrowseName) {
        this.pageBrowseName = pageBrowseName;
    }
}
