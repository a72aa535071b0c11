/*
 * Stand-in for the guide SDK's dialog results.
 */
package sdk.guide.core.ui.dialog;

public enum DialogResult {
    POSITIVE,
    NEUTRAL
}
