package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.Menu;

import com.google.android.material.navigation.NavigationView;
import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.MainActivity;
import com.lanmefen.shunlian.activity.other.WebViewActivity;
import com.lanmefen.shunlian.activity.setting.FeedbackActivity;
import com.lanmefen.shunlian.activity.setting.SettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerPagesTest {
    /**
     * JUnit makes a new instance per test method, so each test gets its own activity and menu.
     */
    private final MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
    private final Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();

    private void assertOpens(int itemId, Class<?> page) {
        // Runs the item's selection handling as a tap would; flags are 0.
        drawer.performIdentifierAction(itemId, 0);
        // getNextStartedActivity removes the intent it returns, so each call sees only this item's
        // start; if nothing was started it is null and getComponent throws.
        assertEquals(page.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachDrawerItemOpensItsPage() {
        assertOpens(R.id.nav_settings, SettingActivity.class);
        assertOpens(R.id.nav_feedback, FeedbackActivity.class);
        // Help, about and privacy share one page class; only the class is checked, not what it
        // loads.
        assertOpens(R.id.nav_help, WebViewActivity.class);
        assertOpens(R.id.nav_about, WebViewActivity.class);
        assertOpens(R.id.nav_privacy, WebViewActivity.class);
    }
}
