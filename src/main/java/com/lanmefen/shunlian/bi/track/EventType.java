package com.lanmefen.shunlian.bi.track;

/**
 * Analytics event names of the app's pages.
 */
public enum EventType {
    /**
     * Analytics receives the string, so renaming the constant leaves the event name unchanged.
     */
    PAGE_BROWSE("page_browse");

    private final String eventName;

    EventType(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
