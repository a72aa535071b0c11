/*
 * Stand-in for the out-of-app scene SDK's repeating-task helper.
 */
package lib.app.support.core.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class TaskScheduler {
    private static final ScheduledExecutorService EXECUTOR = Executors.newSingleThreadScheduledExecutor();
    private static final Map<Runnable, ScheduledFuture<?>> TASKS = new ConcurrentHashMap<>();

    public static void schedule(Runnable task, long initialDelay, long period, TimeUnit unit) {
        TASKS.put(task, EXECUTOR.scheduleAtFixedRate(task, initialDelay, period, unit));
    }

    public static void cancel(Runnable task) {
        ScheduledFuture<?> future = TASKS.remove(task);
        if (future != null) {
            future.cancel(false);
        }
    }
}
