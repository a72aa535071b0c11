package examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.hp.adapter.view.R;
import com.hp.adapter.view.myad.view.AnimView;
import com.hp.adapter.view.myad.view.BannerAdView;
import com.hp.adapter.view.ui.base.OutBaseAct;
import com.hp.adapter.view.ui.view.ClockView;
import com.hp.adapter.view.ui.view.FlickerTextView;
import com.hp.adapter.view.ui.view.LockView;
import com.part.mock.model.AdsType;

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

/** The out-of-app scene SDK's part: builds its views and screens and acts on them. */
@RunWith(RobolectricTestRunner.class)
public class OutSceneViewsExample {
    /**
     * Field initializers run for each test, so every test gets its own activity, list and clock.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final List<String> told = new ArrayList<>();
    private final TestScheduler clock = new TestScheduler();

    {
        // Set in an instance initializer, so it is in place before a test builds any view that
        // starts a computation-scheduler timer. resetRx removes it after each test.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    /**
     * Advances both clocks. RxJava timers fire on the TestScheduler first, then idleFor runs the
     * main-looper messages they posted along with any delayed ones.
     */
    private void afterSeconds(long seconds) {
        clock.advanceTimeBy(seconds, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void lockViewUnlocksBySwipeAfterThreeSeconds() {
        LockView lock = new LockView(activity);
        lock.setListener(() -> told.add("unlocked"));
        // Waits out the three seconds before the swipe, as the test name requires.
        afterSeconds(3);
        long t = SystemClock.uptimeMillis();
        // MotionEvent.obtain takes downTime, eventTime, action, x, y and metaState. This makes a
        // horizontal drag from x 0 to 300 at y 10.
        lock.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 10, 0));
        lock.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 200, 10, 0));
        lock.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 300, 10, 0));
        // One more second lets the unlock callback run if it is posted or timed.
        afterSeconds(1);
        assertEquals("[unlocked]", told.toString());
    }

    @Test
    public void animViewShowsItsSceneAndReportsTheFourthCloseTap() {
        AnimView view = new AnimView(activity, AdsType.TQY_SPLASH.ordinal());
        view.setClickListener(() -> told.add("closed"));
        // Four taps are expected to report "closed" only once.
        for (int i = 0; i < 4; i++) {
            view.findViewById(R.id.btn_close).performClick();
        }
        assertEquals("z6AXegAmeCAEeaW/zZExcyAQdDMre4SgzJcZsrKysrKy", ((TextView) view.findViewById(R.id.anim_title)).getText());
        assertEquals("[closed]", told.toString());
    }

    @Test
    public void bannerShowsItsSceneAndCloseAfterCountdown() {
        BannerAdView banner = new BannerAdView(activity, AdsType.OUTSIDE_APP_PHONE_COOLER_DIALOG.ordinal(), true);
        assertEquals(activity.getString(R.string.out_receive_cool_down_title), ((TextView) banner.findViewById(R.id.tv_outreach_title)).getText());
        // The close button starts hidden and is expected to appear after three seconds.
        assertEquals(View.GONE, banner.findViewById(R.id.close).getVisibility());
        afterSeconds(3);
        assertEquals(View.VISIBLE, banner.findViewById(R.id.close).getVisibility());
    }

    @Test
    public void outScreenCountsDownThenFinishesAndIgnoresBack() {
        OutBaseAct screen = Robolectric.buildActivity(OutBaseAct.class).setup().get();
        screen.setTimerText(new AppCompatTextView(screen));
        screen.setIcon(new androidx.appcompat.widget.AppCompatImageView(screen));
        screen.setListener(() -> told.add("finished"));
        screen.startCountdown();
        // Back during the countdown is expected to be ignored, so the screen is not finishing at
        // the end either. After three seconds the timer is hidden and the listener is told exactly
        // once.
        screen.onBackPressed();
        afterSeconds(3);
        assertEquals(View.GONE, screen.getTimerText().getVisibility());
        assertEquals("[finished]", told.toString());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void flickerTextMovesItsShimmerOnEachDraw() {
        FlickerTextView text = new FlickerTextView(activity, null);
        // An exact 500 by 40 px size. After one draw, the shimmer offset is expected to be 100.
        text.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        text.layout(0, 0, 500, 40);
        // A Canvas with no bitmap is enough, since only the offset is checked.
        text.draw(new android.graphics.Canvas());
        assertEquals(100, text.offset);
    }

    @Test
    public void clockViewStopsAtItsHiddenDefaultColour() {
        // Color.parseColor gets the hidden (empty) default colour, so the view cannot be built
        assertThrows(StringIndexOutOfBoundsException.class, () -> new ClockView(activity));
    }
}
