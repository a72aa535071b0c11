package com.custom.dynamic.uicomponents.option;

/**
 * Kinds of dialog message items.
 */
public enum MessageType {
    /**
     * Plain message text, with no check box and no link.
     */
    DEFAULT_TEXT,
    WITH_CHECKBOX,
    WITH_LINK
}
