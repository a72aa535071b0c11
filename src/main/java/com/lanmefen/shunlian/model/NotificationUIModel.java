package com.lanmefen.shunlian.model;

/**
 * A recorded notification: the app that posted it, its title, text and time.
 */
public class NotificationUIModel {
    public final String pkg;
    public final String title;
    public final String content;
    public final long time;

    /**
     * All fields are final; a changed notification needs a new model.
     */
    public NotificationUIModel(String pkg, String title, String content, long time) {
        this.pkg = pkg;
        this.title = title;
        this.content = content;
        this.time = time;
    }

    public String getPkg() {
        return pkg;
    }
}
