package com.lanmefen.shunlian.activity.volume;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.lanmefen.shunlian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VolumeActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final AudioManager audio = app.getSystemService(AudioManager.class);

    @Test
    public void suggestionSetsItsPercentAndMaxBoostsAndRestores() {
        // The starting level is set before the page opens. Turning the boost off later must
        // restore the preset's level, not this one.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 3, 0);
        VolumeActivity activity = Robolectric.buildActivity(VolumeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.volumeSuggestList.getChildAt(0).performClick(); // the 60 % preset
        shadowOf(Looper.getMainLooper()).idle();
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Example: with a maximum of 15, the 60 % preset gives round(0.6 × 15) = 9.
        assertEquals(Math.round(0.6f * max), audio.getStreamVolume(AudioManager.STREAM_MUSIC));

        // the max button's event stops at the hidden do-not-disturb service name; run the toggle it leads to
        activity.toggleVolumeBoost();
        assertEquals(max, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(app.getString(R.string.volume_max_on), activity.maxButton.buttonStatus);
        // The second toggle restores the level saved before boosting, which is the preset's level.
        activity.toggleVolumeBoost();
        assertEquals(Math.round(0.6f * max), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(app.getString(R.string.volume_max_off), activity.maxButton.buttonStatus);
    }

    @Test
    public void volumeChangedOutsideUpdatesTheScreen() {
        // Starting at the maximum makes the page open showing the boost-on text.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
        VolumeActivity activity = Robolectric.buildActivity(VolumeActivity.class).setup().get();
        assertEquals(app.getString(R.string.volume_boost_on_text), activity.volumeIncreaseText.getText().toString());

        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        // Setting the volume sends no broadcast here. The test sends the volume-changed intent
        // itself, with the music stream type, for the page's receiver.
        app.sendBroadcast(new Intent("android.media.VOLUME_CHANGED_ACTION").putExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", AudioManager.STREAM_MUSIC));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, activity.volumeProgress.currentProgress);
        assertEquals(app.getString(R.string.volume_boost_off_text), activity.volumeIncreaseText.getText().toString());
    }
}
