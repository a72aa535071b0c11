package shared.app.base.kit.view.util;

import android.view.View;

/**
 * Small view helpers.
 */
public final class ViewHelper {

    public static void setVisibility(View view, int visibility) {
        // Expects View.VISIBLE, INVISIBLE or GONE; view must not be null.
        view.setVisibility(visibility);
    }
}
