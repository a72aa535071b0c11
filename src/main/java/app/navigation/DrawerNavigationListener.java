package app.navigation;

import com.google.android.material.navigation.NavigationView;

/**
 * 抽屉导航监听接口
 */
public interface DrawerNavigationListener extends NavigationView.OnNavigationItemSelectedListener {
}
