package lib.ui.core.bar;

import android.app.Activity;
import android.graphics.Color;
import android.view.WindowManager;

/** Lets the screen draw under a transparent status bar. */
public final class StatusBarUtils {

    public static void apply(Activity activity) {
        // setStatusBarColor only takes effect with this flag set, so the flag is added first.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
