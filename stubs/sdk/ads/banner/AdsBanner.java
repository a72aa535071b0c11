/*
 * Stand-in for the ad SDK's native banner: there is no ad fill, so a load fails and the container
 * stays empty.
 */
package sdk.ads.banner;

import android.app.Activity;
import android.view.ViewGroup;

public class AdsBanner {
    public void load(Activity activity, String adsId, int widthDp, int heightDp, ViewGroup container, AdsListener listener) {
        listener.onAdFailed("no fill");
    }

    public void destroy() {
    }
}
