package app.navigation;

import android.content.res.Configuration;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.MainActivity;
import com.lanmefen.shunlian.bi.track.page.PageClickType;
import com.lanmefen.shunlian.bi.track.page.PageTrackUtils;

import app.StringDecoder;
import kotlin.jvm.internal.Intrinsics;

/**
 * 抽屉导航控制器
 * 负责抽屉导航的初始化和管理
 */
public final class DrawerController {
    /**
     * 宿主Activity
     */
    public final MainActivity activity;

    /**
     * 主页工具栏（用于展示自定义返回按钮）
     */
    public final Toolbar toolbar;

    /**
     * 抽屉导航开关
     */
    public ActionBarDrawerToggle toggle;

    public DrawerController(MainActivity activity, Toolbar toolbar) {
        Intrinsics.checkNotNullParameter(activity, StringDecoder.a(""));
        Intrinsics.checkNotNullParameter(toolbar, StringDecoder.a(""));
        this.activity = activity;
        this.toolbar = toolbar;
    }

    /**
     * 设置抽屉导航
     */
    public final void setup() {
        // 抽屉布局
        final DrawerLayout drawerLayout = activity.findViewById(2131296763);
        ActionBarDrawerToggle drawerToggle = createToggle(drawerLayout);
        toggle = drawerToggle;
        if (drawerToggle == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.a(""));
        }
        drawerToggle.setDrawerIndicatorEnabled(false);
        drawerToggle = toggle;
        if (drawerToggle == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.a(""));
        }
        drawerToggle.setHomeAsUpIndicator(R.mipmap.drawer_home_iconfont);
        drawerToggle = toggle;
        if (drawerToggle == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.a(""));
        }
        drawerToggle.setToolbarNavigationClickListener(new View.OnClickListener() {
            /**
             * 自定义返回键：折叠/展开侧边栏
             */
            @Override
            public final void onClick(View it) {
                if (drawerLayout.isDrawerVisible(Gravity.START)) {
                    drawerLayout.closeDrawer(Gravity.START);
                } else {
                    PageTrackUtils.trackElement(DrawerController.this.activity, PageClickType.APP_CLICK.getEventName(), StringDecoder.a(""));
                    drawerLayout.openDrawer(Gravity.START);
                }
            }
        });
        ActionBarDrawerToggle actionBarDrawerToggle = toggle;
        if (actionBarDrawerToggle == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.a(""));
        }
        drawerLayout.addDrawerListener(actionBarDrawerToggle);
        syncToggleState();
    }

    /**
     * 创建抽屉开关
     */
    public final ActionBarDrawerToggle createToggle(DrawerLayout drawerLayout) {
        // 后两个参数为打开/关闭抽屉的描述文字资源
        return new ActionBarDrawerToggle(activity, drawerLayout, toolbar, 2131821024, 2131821023);
    }

    /**
     * 处理配置变更
     */
    public final void onConfigurationChanged(Configuration configuration) {
        ActionBarDrawerToggle actionBarDrawerToggle = toggle;
        if (actionBarDrawerToggle == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.a(""));
        }
        actionBarDrawerToggle.onConfigurationChanged(configuration);
    }

    /**
     * 同步抽屉开关状态
     */
    public final void syncToggleState() {
        ActionBarDrawerToggle actionBarDrawerToggle = toggle;
        if (actionBarDrawerToggle == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.a(""));
        }
        actionBarDrawerToggle.syncState();
    }
}
