package permission.util;

import android.os.SystemClock;

/**
 * Tells whether a call comes sooner than the interval after the last call that went through.
 */
public class ClickThrottle {
    private final long interval;
    private long lastTime;

    public ClickThrottle(long interval) {
        this.interval = interval;
    }

    public boolean isTooFrequent() {
        // elapsedRealtime is unaffected by changes to the wall clock.
        long now = SystemClock.elapsedRealtime();
        // lastTime 0 means no call has passed yet. A refused call does not move lastTime: with
        // interval 500, a call passes at 1000, is refused at 1400, and one passes at 1500.
        if (lastTime != 0 && now - lastTime < interval) {
            return true;
        }
        lastTime = now;
        return false;
    }
}
