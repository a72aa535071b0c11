/*
 * Stand-in for the out-of-app scene SDK's click types.
 */
package com.part.mock.bi.track.type;

public enum ClickType {
    BACK_PRESSED("back_pressed");

    private final String eventDetail;

    ClickType(String eventDetail) {
        this.eventDetail = eventDetail;
    }

    public String getEventDetail() {
        return eventDetail;
    }
}
