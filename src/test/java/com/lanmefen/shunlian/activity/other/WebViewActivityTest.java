package com.lanmefen.shunlian.activity.other;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.lanmefen.shunlian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    @Test
    public void loadsUrlWithTitleInTitleBar() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.start(host, "https://example.com/help", "Help");
        Intent intent = shadowOf(host).getNextStartedActivity();

        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        // The title passed to start appears in the support action bar.
        assertEquals("Help", page.getSupportActionBar().getTitle());
        // The shadow WebView records the last loadUrl call and fetches nothing.
        assertEquals("https://example.com/help", shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
