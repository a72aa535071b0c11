package app.navigation;

import android.view.Menu;

import com.google.android.material.navigation.NavigationView;

import app.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 菜单填充器
 */
public final class MenuPopulator {
    /**
     * 导航视图实例
     */
    public final NavigationView navigationView;

    public MenuPopulator(DrawerNavigationListener navigationListener, NavigationView navigationView) {
        Intrinsics.checkNotNullParameter(navigationListener, StringDecoder.a(""));
        Intrinsics.checkNotNullParameter(navigationView, StringDecoder.a(""));
        this.navigationView = navigationView;
        for (MenuSection menuSection : MenuSection.values()) {
            Menu menu = this.navigationView.getMenu();
            Intrinsics.checkNotNullExpressionValue(menu, StringDecoder.a(""));
            menuSection.populateMenuItems(menu);
        }
        this.navigationView.setNavigationItemSelectedListener(navigationListener);
    }
}
