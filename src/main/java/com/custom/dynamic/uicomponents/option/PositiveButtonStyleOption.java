package com.custom.dynamic.uicomponents.option;

import androidx.annotation.ColorInt;

/**
 * Colour of a dynamic dialog's positive button.
 */
public enum PositiveButtonStyleOption {
    /**
     * ARGB values with full alpha, so both colours are opaque.
     */
    BLUE(0xFF2F7BF5),
    ORANGE(0xFFFF8A1F);

    /**
     * Read directly as a colour int, with no resource lookup.
     */
    @ColorInt
    public final int color;

    PositiveButtonStyleOption(@ColorInt int color) {
        this.color = color;
    }
}
