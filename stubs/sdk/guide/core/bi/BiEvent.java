/*
 * Stand-in for the guide SDK's analytics event names.
 */
package sdk.guide.core.bi;

public enum BiEvent {
    GUIDE_DIALOG("guide_dialog"),
    APP_CLICK("app_click");

    private final String eventName;

    BiEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
