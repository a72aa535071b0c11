package com.squareup.component.common.core.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class DeviceUtilsKt {
    /** Packages of the short-video apps: TikTok (1), Xigua video (2), Kuaishou (3). */
    private static final String[] VIDEO_PACKAGES = {"com.ss.android.ugc.aweme", "com.ss.android.article.video", "com.smile.gifmaker"};

    /** The first installed short-video app (1, 2 or 3), or 0 if none is installed. */
    public static int filterVideoPlatform(Context context) {
        // The array order sets both the returned number and which app wins when several are
        // installed.
        for (int i = 0; i < VIDEO_PACKAGES.length; i++) {
            try {
                // A missing package throws, so reaching the return means the package is installed.
                context.getPackageManager().getPackageInfo(VIDEO_PACKAGES[i], 0);
                return i + 1;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        return 0;
    }
}
