package uikit.dialog.style;

import com.custom.dynamic.uicomponents.option.PositiveButtonStyleOption;

/**
 * Positive-button styles of a DialogBuilder dialog.
 */
public enum ButtonStyle {
    FRAMEWORK_DIALOG_POSITIVE_BLUE(PositiveButtonStyleOption.BLUE),
    FRAMEWORK_DIALOG_POSITIVE_ORANGE(PositiveButtonStyleOption.ORANGE);

    /**
     * The library option this style maps to, fixed for each constant where it is declared.
     */
    public final PositiveButtonStyleOption option;

    ButtonStyle(PositiveButtonStyleOption option) {
        this.option = option;
    }
}
