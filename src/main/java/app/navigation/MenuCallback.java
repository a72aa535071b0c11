package app.navigation;

/**
 * The host that a menu item handler acts for; handed to every handler with the selected item.
 */
public interface MenuCallback {
}
