package common.app.core.utils.volume;

import android.content.Context;
import android.media.AudioManager;

import app.finish.PreferenceUtils;

/**
 * Reads and sets the media volume in percent; max boost keeps the level it replaced for restore.
 */
public class VolumeController {
    public static final String KEY_VOLUME_BEFORE_BOOST = "volume_before_boost";

    public final Context context;
    public final AudioManager audioManager;

    public VolumeController(Context context) {
        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public int getCurrentVolume() {
        // Level to percent: level 7 of max 15 gives 46.67, shown as 47.
        return Math.round(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) * 100f / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
    }

    public void setVolume(int percent) {
        // Percent back to level: 47% of 15 gives 7.05, set as 7. Flag 0 shows no volume UI.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Math.round(percent * audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC) / 100f), 0);
    }

    public void setMaxVolume() {
        // Stores the raw level before boosting; a second boost overwrites it with the max.
        PreferenceUtils.putInt(context, KEY_VOLUME_BEFORE_BOOST, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
    }

    public void restoreVolume() {
        // The current level is passed as the fallback, so with nothing stored the volume does not
        // change.
        int level = (int) PreferenceUtils.get(context, KEY_VOLUME_BEFORE_BOOST, audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, level, 0);
    }
}
