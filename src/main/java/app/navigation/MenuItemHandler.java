package app.navigation;

import android.view.MenuItem;

import com.lanmefen.shunlian.activity.MainActivity;

/**
 * 菜单项点击处理接口
 */
public interface MenuItemHandler {
    void onMenuItemSelected(MainActivity activity, MenuItem menuItem, MenuCallback callback);

    boolean shouldCloseDrawer();

    /**
     * 默认实现的菜单项处理器
     */
    public static final class MenuItemDefaults {
        /**
         * 默认情况下不需要自动关闭抽屉
         * @return false (不关闭抽屉)
         */
        public static boolean defaultShouldCloseDrawer(MenuItemHandler handler) {
            return false;
        }
    }
}
