/*
 * Stand-in for the ad SDK's native ad loader: no ad is served, the container stays empty.
 */
package modules.ads.core;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

public class NativeAdLoader {
    public void load(Activity activity, String slot, AdStyle style, ViewGroup container) {
        Log.i("NativeAdLoader", "no fill for " + slot + " " + style);
    }
}
