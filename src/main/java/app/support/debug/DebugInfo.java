package app.support.debug;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * A short description of the app build and the device, for support.
 */
public final class DebugInfo {
    public static CharSequence describe(Context context) {
        String version = "";
        try {
            // If the package isn't found, version stays empty and the text still names the package
            // and device, for example "1.2 (12)" when found.
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName + " (" + info.versionCode + ")";
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return context.getPackageName() + " " + version + "\n" + Build.MANUFACTURER + " " + Build.MODEL + ", Android " + Build.VERSION.RELEASE;
    }
}
