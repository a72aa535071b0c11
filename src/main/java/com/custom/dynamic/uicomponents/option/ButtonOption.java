package com.custom.dynamic.uicomponents.option;

/**
 * Which buttons a dynamic dialog shows.
 */
public enum ButtonOption {
    /**
     * The only value, so every dynamic dialog shows both buttons.
     */
    BOTH
}
