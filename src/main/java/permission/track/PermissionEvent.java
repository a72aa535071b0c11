package permission.track;

/**
 * Analytics events of the permission library.
 */
public enum PermissionEvent {
    /**
     * getEventName() returns this string, not the constant's name.
     */
    PERMISSION("permission");

    private final String eventName;

    PermissionEvent(String eventName) {
        this.eventName = eventName;
    }

    public String getEventName() {
        return eventName;
    }
}
