package app.navigation;

import android.content.Intent;
import android.view.MenuItem;

import com.lanmefen.shunlian.activity.MainActivity;
import com.lanmefen.shunlian.activity.setting.FeedbackActivity;
import com.lanmefen.shunlian.bi.track.page.PageClickType;
import com.lanmefen.shunlian.bi.track.page.PageTrackUtils;

import app.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 反馈菜单项处理器
 */
public final class FeedbackMenuItemHandler implements MenuItemHandler {
    @Override
    public void onMenuItemSelected(MainActivity activity, MenuItem menuItem, MenuCallback callback) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.a(""));
        Intrinsics.checkNotNullParameter(menuItem, StringDecoder.a(""));
        Intrinsics.checkNotNullParameter(callback, StringDecoder.a(""));
        PageTrackUtils.trackElement(activity, PageClickType.APP_CLICK.getEventName(), StringDecoder.a(""));
        activity.startActivity(new Intent(activity, FeedbackActivity.class));
    }

    @Override
    public boolean shouldCloseDrawer() {
        return MenuItemHandler.MenuItemDefaults.defaultShouldCloseDrawer(this);
    }
}
