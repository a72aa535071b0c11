package app.util;

import android.app.Activity;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

/**
 * Timers of the animated screens; values reach the observer on the main thread.
 */
public final class RxUtils {

    /**
     * Counts down over {@code seconds} in {@code steps} ticks: emits the remaining fraction from 1
     * down to 0, then one negative value that tells the caller the countdown is over.
     */
    public static void startCountdown(Activity activity, int seconds, int steps, Observer<Double> observer) {
        // Emits steps + 2 values, the first at once. steps must be positive, since it divides the
        // period. For example, seconds 3 and steps 3 give 1, 0.67, 0.33, 0, -0.33, one per second.
        Observable.intervalRange(0, steps + 2, 0, seconds * 1000L / steps, TimeUnit.MILLISECONDS)
                .map(tick -> 1 - (double) tick / steps)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /** Emits once after {@code seconds}, then completes. */
    public static void startTimer(Activity activity, long seconds, Observer<Long> observer) {
        // The timer runs off the main thread; only its result is moved to the main thread.
        Observable.timer(seconds, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
