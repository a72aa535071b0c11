package com.lanmefen.shunlian.activity.finish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.util.RxRule;

@RunWith(RobolectricTestRunner.class)
public class FinishAnimationActivityTest {
    @Rule
    public final RxRule rx = new RxRule();

    @Test
    public void handsItsSourceToTheFinishPage() {
        Application app = RuntimeEnvironment.getApplication();
        // The source travels in the intent to the finish animation page.
        FinishAnimationActivity.startWithSource(app, "scene");
        Intent intent = shadowOf(app).getNextStartedActivity();

        Robolectric.buildActivity(FinishAnimationActivity.class, intent).setup();
        // Three seconds of looper time let its delayed start of the finish page run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The same value must come out under FinishActivity.EXTRA_SOURCE.
        assertEquals("scene", shadowOf(app).getNextStartedActivity().getStringExtra(FinishActivity.EXTRA_SOURCE));
    }
}
