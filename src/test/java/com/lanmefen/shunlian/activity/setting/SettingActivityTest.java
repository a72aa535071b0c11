package com.lanmefen.shunlian.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.lanmefen.shunlian.activity.other.WebViewActivity;
import com.lanmefen.shunlian.bi.track.model.PageBrowseEventModel;
import com.library.bi.Bi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    @Test
    public void helpRowOpensWebPageAndPageBrowseIsTracked() {
        // Bi.tracked is static and outlives a single test. It is emptied so that this page's
        // browse event lands at index 0.
        Bi.tracked.clear();
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        activity.findViewById(com.lanmefen.shunlian.R.id.setting_help).performClick();
        // Idling runs the click's posted work before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // url and title are the hidden strings, handed on as they are
        assertEquals("", next.getStringExtra(WebViewActivity.EXTRA_URL));
        assertEquals("", next.getStringExtra(WebViewActivity.EXTRA_TITLE));
        assertEquals("page_browse", Bi.tracked.get(0).getEventName());
        // The recorded page name is the activity's full class name.
        assertEquals(SettingActivity.class.getName(), ((PageBrowseEventModel) Bi.tracked.get(0).getPropertiesObject()).pageBrowseName);
    }
}
