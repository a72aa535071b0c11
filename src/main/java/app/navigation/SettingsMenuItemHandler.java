package app.navigation;

import android.content.Intent;
import android.view.MenuItem;

import com.lanmefen.shunlian.activity.MainActivity;
import com.lanmefen.shunlian.activity.setting.SettingActivity;

import app.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 设置菜单项处理器
 */
public final class SettingsMenuItemHandler implements MenuItemHandler {
    @Override
    public void onMenuItemSelected(MainActivity activity, MenuItem menuItem, MenuCallback callback) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.a(""));
        Intrinsics.checkNotNullParameter(menuItem, StringDecoder.a(""));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.a(""));
        activity.startActivity(new Intent(activity, SettingActivity.class));
    }

    @Override
    public boolean shouldCloseDrawer() {
        return MenuItemHandler.MenuItemDefaults.defaultShouldCloseDrawer(this);
    }
}
