package com.custom.dynamic.uicomponents.callback.function;

/**
 * Called when a link in a dialog message is clicked.
 */
public interface OnLinkClick<T> {
    /**
     * Receives the value the caller bound to the link; its type is whatever the caller chooses for
     * T.
     */
    void invoke(T t);
}
