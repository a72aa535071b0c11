package app.navigation;

import android.view.MenuItem;

import com.lanmefen.shunlian.activity.MainActivity;
import com.lanmefen.shunlian.activity.other.WebViewActivity;
import com.lanmefen.shunlian.bi.track.page.PageClickType;
import com.lanmefen.shunlian.bi.track.page.PageTrackUtils;

import app.base.common.util.prefs.SettingsStore;
import app.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 政策菜单项处理器
 */
public final class PolicyMenuItemHandler implements MenuItemHandler {
    @Override
    public void onMenuItemSelected(MainActivity activity, MenuItem menuItem, MenuCallback callback) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.a(""));
        Intrinsics.checkNotNullParameter(menuItem, StringDecoder.a(""));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.a(""));
        PageTrackUtils.trackElement(activity, PageClickType.APP_CLICK.getEventName(), StringDecoder.a(""));
        boolean matchesStoredValue = Intrinsics.areEqual(StringDecoder.a(""), SettingsStore.getString(activity, StringDecoder.a("")));
        WebViewActivity.start(activity, !matchesStoredValue ? StringDecoder.a("") : StringDecoder.a(""), StringDecoder.a(""));
    }

    @Override
    public boolean shouldCloseDrawer() {
        return MenuItemHandler.MenuItemDefaults.defaultShouldCloseDrawer(this);
    }
}
