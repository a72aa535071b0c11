package app.finish;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Process;

import com.squareup.component.common.core.util.DeviceUtilsKt;

/**
 * Which short-video platform the tool chest offers (1 TikTok, 2 WaterMelon, 3 KS) and whether
 * the app holds usage access.
 */
public final class ToolStateHelper {

    public static int getState(Context context) {
        return DeviceUtilsKt.filterVideoPlatform(context);
    }

    public static boolean isUsageGranted(Context context) {
        AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName()) == AppOpsManager.MODE_ALLOWED;
    }
}
