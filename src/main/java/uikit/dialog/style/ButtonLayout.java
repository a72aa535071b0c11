package uikit.dialog.style;

/**
 * Buttons of a DialogBuilder dialog: BOTH shows positive and negative.
 */
public enum ButtonLayout {
    /**
     * The only constant, so no single-button layout can be chosen here.
     */
    BOTH
}
