package examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.lanmefen.shunlian.R;
import com.lanmefen.shunlian.activity.setting.SettingActivity;
import com.lanmefen.shunlian.base.BaseFragment;
import com.lanmefen.shunlian.base.BaseViewHolder;
import com.lanmefen.shunlian.base.FragmentLifecycleForwarder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import app.animation.keyframe.Keyframe;
import app.animation.keyframe.ValueCallback;
import app.config.AppConfig;

/** Callers for app.config, app.animation.keyframe and BaseViewHolder, which nothing in the app uses yet. */
@RunWith(RobolectricTestRunner.class)
public class AppPartsExample {
    /**
     * The smallest BaseFragment that works. It borrows an existing layout and does nothing in
     * initView, which is enough to give it a real fragment lifecycle.
     */
    public static class Part extends BaseFragment {
        @Override public int getLayoutId() { return R.layout.activity_web_view; }
        @Override public void initView() { }
    }

    @Test
    public void appConfigKeepsWhatTheBuilderSet() {
        AppConfig config = new AppConfig.Builder().setLabel("cleaner").setRegion("cn").setToken("t1").build();
        assertEquals("cleaner", config.getLabel());
        assertEquals("cn", config.getRegion());
        assertEquals("t1", config.getToken());
    }

    @Test
    public void keyframeCoversItsShareOfTheComposition() {
        // A minimal composition at 30 fps, running frames 0 to 100 at 1 by 1 with no layers, so
        // progress equals frame / 100.
        LottieComposition composition = LottieCompositionFactory.fromJsonStringSync(
                "{\"v\":\"5.5.7\",\"fr\":30,\"ip\":0,\"op\":100,\"w\":1,\"h\":1,\"layers\":[]}", null).getValue();
        // Frames 25 to 50 give progress 0.25 to 0.5. With a null fourth argument the keyframe is
        // expected to count as a hold.
        Keyframe<Float> keyframe = new Keyframe<>(composition, 0f, 1f, null, 25f, 50f);
        assertEquals(0.25f, keyframe.getStartProgress(), 1e-3f);
        assertEquals(0.5f, keyframe.getEndProgress(), 1e-3f);
        assertTrue(keyframe.containsProgress(0.3f) && keyframe.isHold());
        // A ValueCallback built with a value returns that value whatever frames, values and
        // progress are passed in.
        assertEquals("fixed", new ValueCallback<>("fixed").compute(0, 1, "a", "b", 0.5f, 0.5f, 30));
    }

    @Test
    public void holderFollowsActivityAndFragmentLifecycles() {
        List<String> events = new ArrayList<>();
        ActivityController<SettingActivity> page = Robolectric.buildActivity(SettingActivity.class).setup();
        // The holder gets the activity for the activity callbacks. The fragment callbacks reach it
        // only through the forwarder wired below.
        BaseViewHolder holder = new BaseViewHolder(page.get(), new View(page.get())) {
            @Override public void onLifecycleCreate() { events.add("activity create"); }
            @Override public void onLifecycleDestroy() { events.add("activity destroy"); }
            @Override public void onHolderCreate() { events.add("fragment create"); }
            @Override public void onHolderDestroy() { events.add("fragment destroy"); }
        };
        BaseFragment fragment = new Part();
        page.get().getSupportFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        // The forwarder's fields are set before it is added. addObserver then replays the events
        // up to the fragment's current state, which records "fragment create".
        FragmentLifecycleForwarder observer = new FragmentLifecycleForwarder();
        observer.fragment = fragment;
        observer.holder = holder;
        fragment.getLifecycle().addObserver(observer);
        // Walks the activity down to destroyed. The expected list fixes that the activity's
        // destroy is reported before the fragment's.
        page.pause().stop().destroy();
        assertEquals("[activity create, fragment create, activity destroy, fragment destroy]", events.toString());
    }
}
