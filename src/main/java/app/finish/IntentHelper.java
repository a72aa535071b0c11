package app.finish;

import android.content.Intent;

public class IntentHelper {
    /**
     * Stored as a double extra; read it back with getDoubleExtra under the same key.
     */
    public static void putDouble(Intent intent, String key, double value) {
        intent.putExtra(key, value);
    }
}
