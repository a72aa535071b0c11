package com.hp.adapter.view.ui.base;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
public class OutBaseActTest {
    private final TestScheduler clock = new TestScheduler();

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    private void afterSeconds(long seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void resetTimerStopsTheRunningCountdown() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        List<String> told = new ArrayList<>();
        OutBaseAct screen = Robolectric.buildActivity(OutBaseAct.class).setup().get();
        screen.setTimerText(new AppCompatTextView(screen));
        screen.setIcon(new AppCompatImageView(screen));
        screen.setListener(() -> told.add("finished"));
        screen.timber();
        afterSeconds(1);
        screen.resetTimer();
        screen.timber();
        afterSeconds(3);
        assertEquals("[finished]", told.toString());
    }
}
