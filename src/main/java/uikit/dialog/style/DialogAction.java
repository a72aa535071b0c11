package uikit.dialog.style;

/**
 * The button of a dialog that was pressed.
 */
public enum DialogAction {
    /**
     * Exactly two values, so a switch over them needs no other case.
     */
    POSITIVE,
    NEGATIVE
}
