package com.hp.adapter.view.ui.base;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.util.RxRule;

@RunWith(RobolectricTestRunner.class)
public class OutBaseActTest {
    @Rule
    public final RxRule rx = new RxRule();

    @Test
    public void resetTimerStopsTheRunningCountdown() {
        List<String> told = new ArrayList<>();
        OutBaseAct screen = Robolectric.buildActivity(OutBaseAct.class).setup().get();
        screen.setTimerText(new AppCompatTextView(screen));
        screen.setIcon(new AppCompatImageView(screen));
        screen.setListener(() -> told.add("finished"));
        screen.startCountdown();
        // One second in, the first countdown is still running when it is reset.
        rx.clock.advanceTimeBy(1, TimeUnit.SECONDS);
        screen.resetTimer();
        screen.startCountdown();
        // Three seconds let the restarted countdown finish; had the first one survived the reset,
        // it would have finished too and the listener would have run twice.
        rx.clock.advanceTimeBy(3, TimeUnit.SECONDS);
        assertEquals("[finished]", told.toString());
    }
}
