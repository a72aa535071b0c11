/*
 * Stand-in for the ad SDK's cache task scheduler: it has no cache tasks to run here.
 */
package ad.common.cache;

public class TaskScheduler {
    public static TaskScheduler getInstance(CacheKeyFactory keys) {
        return new TaskScheduler();
    }

    public void execute() {
    }
}
