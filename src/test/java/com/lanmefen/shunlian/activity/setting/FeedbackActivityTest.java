package com.lanmefen.shunlian.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.base.BaseActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.MessageFormat;

import app.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {
    /**
     * JUnit makes a new instance per test, so each test gets a fresh activity that setup() has
     * already taken through resume.
     */
    private final FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

    @Test
    public void submitOpensMailChooserWithTheForm() {
        // The stuck category is the one the test expects to be stored as "Lag".
        activity.sortStuck.performClick();
        shadowOf(Looper.getMainLooper()).idle(); // lets the bound buttons take clicks again
        activity.feedContent.setText("Cleaning hangs");
        activity.feedLink.setText("me@example.com");
        // The right-hand menu text is the submit action. It opens a chooser rather than one mail
        // app.
        shadowOf(activity).clickMenuItem(BaseActivity.MENU_RIGHT_TEXT);

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(activity.getString(R.string.feedback_chooser_title), chooser.getStringExtra(Intent.EXTRA_TITLE));
        assertEquals("Lag", activity.selectedSort);
        // the three extras share the hidden key, so the body (built by the hidden pattern) is what stays
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(MessageFormat.format(StringDecoder.decode(""), "Cleaning hangs", "me@example.com"), mail.getStringExtra(""));
    }

    @Test
    public void sendThatNoAppCanTakeShowsToast() {
        // With activity checking on, an intent no installed app resolves makes the start throw.
        // The page answers that with the failure toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(BaseActivity.MENU_RIGHT_TEXT);
        assertEquals(activity.getString(R.string.feedback_send_failed), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void elevenQuickRepeatTapsOnOtherShowDebugInfo() {
        // Twelve taps are the first tap plus the eleven repeats the test name counts.
        for (int i = 0; i < 12; i++) {
            activity.sortOther.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(app.support.debug.DebugInfo.describe(activity).toString(), ShadowToast.getTextOfLatestToast());
    }
}
