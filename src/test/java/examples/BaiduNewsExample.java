package examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.library.R;
import com.library.view.baidu.FAdsBaiduView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import core.kit.data.ChannelType;
import core.kit.event.MessageEvent;
import core.kit.helper.channel.ChannelHelper;

/** A host screen's part: puts the Baidu news view up with a preset and switches channel. */
@RunWith(RobolectricTestRunner.class)
public class BaiduNewsExample {
    /**
     * Collects the value of every MessageEvent received while this test is registered.
     */
    private final List<Integer> channelEvents = new ArrayList<>();

    @Subscribe
    public void onChannel(MessageEvent event) {
        channelEvents.add(event.value);
    }

    @Test
    public void presetBuildsChannelTabsAndAnnouncesTheSelectedChannel() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        FAdsBaiduView news = new FAdsBaiduView(host);
        // The preset is expected to build seven channel tabs, and tab 1's label is read from its
        // custom view.
        news.setExample2("app-id");
        TabLayout tabs = news.findViewById(R.id.tab_layout);
        assertEquals(7, tabs.getTabCount());
        assertEquals("娱乐", ((TextView) tabs.getTabAt(1).getCustomView().findViewById(R.id.tab_text)).getText());

        // Registering only around the page switch keeps events from building the view out of the
        // list.
        EventBus.getDefault().register(this);
        // Selecting page 1 is expected to post exactly one MessageEvent with the entertainment
        // channel value and to clear that channel's red circle.
        news.viewPager.setCurrentItem(1);
        EventBus.getDefault().unregister(this);
        assertEquals("[" + ChannelType.CHANNEL_ENTERTAINMENT.getValue() + "]", channelEvents.toString());
        assertFalse(ChannelHelper.isShowRedCircle(ChannelType.CHANNEL_ENTERTAINMENT));
    }

    @Test
    public void defaultPresetWithoutAppIdClearsTheView() {
        FAdsBaiduView news = new FAdsBaiduView(Robolectric.buildActivity(Activity.class).setup().get());
        // Without an app id, the default preset is expected to remove every child.
        news.loadDefaultExample();
        assertEquals(0, news.getChildCount());
    }
}
