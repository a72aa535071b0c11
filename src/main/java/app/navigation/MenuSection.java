package app.navigation;

import android.view.Menu;
import android.view.MenuItem;

import com.lanmefen.shunlian.R;

/**
 * The sections of the drawer menu: each adds its items and owns the handlers for them.
 */
public enum MenuSection {
    /**
     * itemIds, titles and handlers line up by index, so the three arrays must have the same
     * length.
     */
    GENERAL(1,
            new int[]{R.id.nav_settings, R.id.nav_feedback},
            new int[]{R.string.menu_settings, R.string.menu_feedback},
            new MenuItemHandler[]{new SettingsMenuItemHandler(), new FeedbackMenuItemHandler()}),
    INFO(2,
            new int[]{R.id.nav_help, R.id.nav_about, R.id.nav_privacy},
            new int[]{R.string.menu_help, R.string.menu_about, R.string.menu_privacy},
            new MenuItemHandler[]{new HelpMenuItemHandler(), new AboutMenuItemHandler(), new PolicyMenuItemHandler()});

    private final int groupId;
    private final int[] itemIds;
    private final int[] titles;
    private final MenuItemHandler[] handlers;

    MenuSection(int groupId, int[] itemIds, int[] titles, MenuItemHandler[] handlers) {
        this.groupId = groupId;
        this.itemIds = itemIds;
        this.titles = titles;
        this.handlers = handlers;
    }

    public void populateMenuItems(Menu menu) {
        for (int i = 0; i < itemIds.length; i++) {
            // Order NONE keeps the items in array order within the group.
            menu.add(groupId, itemIds[i], Menu.NONE, titles[i]);
        }
    }

    /** The handler of a selected item, or null when no section owns it. */
    public static MenuItemHandler handlerFor(MenuItem item) {
        // Sections are searched in declaration order and the first match wins, so an id listed
        // twice gets GENERAL's handler.
        for (MenuSection section : values()) {
            for (int i = 0; i < section.itemIds.length; i++) {
                if (section.itemIds[i] == item.getItemId()) {
                    return section.handlers[i];
                }
            }
        }
        return null;
    }
}
