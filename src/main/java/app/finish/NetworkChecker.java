package app.finish;

import android.content.Context;
import android.net.ConnectivityManager;

import app.StringDecoder;

public class NetworkChecker {
    public static boolean isNetworkConnected(Context context) {
        try {
            return ((ConnectivityManager) context.getSystemService(StringDecoder.decode(""))).getActiveNetworkInfo().isConnected();
        } catch (Exception e) {
            return false;
        }
    }
}
