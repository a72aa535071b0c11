package app.util.device;

import android.os.SystemClock;

/**
 * Tells whether a call follows the previous one within a time window.
 */
public final class Throttle {
    private final long intervalMs;
    /**
     * -1 means no call yet, so the first call is never throttled.
     */
    private long lastTime = -1;

    public Throttle(long intervalMs) {
        this.intervalMs = intervalMs;
    }

    /** True when the previous call was less than the interval ago; every call restarts the window. */
    public boolean isSecondaryThrottled() {
        // elapsedRealtime keeps counting in sleep and isn't moved by clock changes.
        long now = SystemClock.elapsedRealtime();
        boolean throttled = lastTime >= 0 && now - lastTime < intervalMs;
        lastTime = now;
        return throttled;
    }
}
