package permission.constant;

/**
 * How PermissionManager asks: NONE requests at once, DIALOG and MAIN_DIALOG first show the action
 * rationale dialog (when one is set), PAGE opens the lack-permission page.
 */
public enum DisplayMode {
    NONE,
    DIALOG,
    MAIN_DIALOG,
    PAGE
}
