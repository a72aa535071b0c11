package common.app.core.utils.volume;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

/**
 * Hears the system's volume-change broadcast and reports the media volume in percent.
 */
public class VolumeReceiver extends BroadcastReceiver {
    public static final String ACTION_VOLUME_CHANGED = "android.media.VOLUME_CHANGED_ACTION";
    public static final String EXTRA_STREAM_TYPE = "android.media.EXTRA_VOLUME_STREAM_TYPE";

    public final Context context;
    public VolumeChangeListener listener;

    public VolumeReceiver(Context context) {
        this.context = context;
    }

    public void setVolumeChangeListener(VolumeChangeListener listener) {
        this.listener = listener;
    }

    public void registerReceiver() {
        context.registerReceiver(this, new IntentFilter(ACTION_VOLUME_CHANGED));
    }

    public void unregisterReceiver() {
        // Throws IllegalArgumentException if this receiver is not registered.
        context.unregisterReceiver(this);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A broadcast without a stream type is treated as media; other streams are ignored.
        if (listener != null && intent.getIntExtra(EXTRA_STREAM_TYPE, AudioManager.STREAM_MUSIC) == AudioManager.STREAM_MUSIC) {
            // Reads the level anew for each broadcast.
            listener.onVolumeChanged(new VolumeController(context).getCurrentVolume());
        }
    }

    public interface VolumeChangeListener {
        void onVolumeChanged(int currentVolume);
    }
}
