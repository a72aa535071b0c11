package app.clean.scan;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The worker thread of the scanners and cleaners: tasks run one after another, off the main thread.
 */
public class RubbishCleaner {
    public static ExecutorService executor;

    /**
     * Synchronized so that two callers can't each create an executor; tasks run one at a time in
     * the order they were submitted.
     */
    public static synchronized void execute(Runnable task) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(task);
    }

    /** Lets the queued tasks finish, then ends the thread; the next task starts a new one. */
    public static synchronized void release() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }
}
