package app.util;

import com.airbnb.lottie.LottieTask;

import org.junit.rules.ExternalResource;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.schedulers.TestScheduler;

/** Test timers run on {@link #clock}; main-thread (still through observeOn) and io work runs at once; Lottie loads in place. */
public class RxRule extends ExternalResource {
    public final TestScheduler clock = new TestScheduler();

    @Override
    protected void before() {
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // A scheduler over a direct executor runs each task on the thread that hands it over.
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.from(Runnable::run));
        // A static field that after() leaves in place, so it stays direct for later tests too.
        LottieTask.EXECUTOR = Runnable::run;
    }

    @Override
    protected void after() {
        // Clears every handler set in before(), so no test inherits this test's schedulers.
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }
}
