/*
 * Builds a tabbed, swipeable feed view. initView inflates a layout holding a TabLayout and a
 * pager. setupPages fills the pager with one content view per ChannelType, links the tabs to it
 * and gives each tab a custom title view. The setExample methods are presets that check the app
 * id, pick a channel list and page kind, call setupPages, then style the tab bar; the styling must
 * come after setupPages because it reads the tab views created there. Refresh settings sit in
 * fields and reach native pages only when setupPages builds them, so they must be set first.
 */
package com.library.view.baidu;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.library.R;
import com.library.bi.track.FAdsEventBaidu;

import core.kit.data.ChannelType;
import core.kit.event.MessageEvent;
import org.greenrobot.eventbus.EventBus;
import core.kit.util.AdLog;
import core.kit.util.AppConfig;
import core.kit.util.DimenUtils;
import core.kit.helper.channel.ChannelHelper;

import java.util.ArrayList;
import java.util.List;

public class FAdsBaiduView extends RelativeLayout {

    public Context context;
    public FAdsViewPager viewPager;
    public TabLayout tabLayout;

    /**
     * Read only inside setupPages, and only for TYPE_NATIVE1 and TYPE_NATIVE2 pages; changing it
     * afterwards does not reach pages that were already built.
     */
    public boolean refreshEnabled = false;
    /**
     * Passed unchanged to each native page's setRefreshConfig; setRefresh stores 15000 here.
     */
    public long refreshInterval = 0L;

    /**
     * Inflation happens in the constructor, so the tab and pager setters work right after
     * construction. With only this single-Context constructor, the view cannot be inflated from
     * XML, which needs a Context and AttributeSet constructor.
     */
    public FAdsBaiduView(Context context) {
        super(context);

        this.initView(context);
    }

    /**
     * Called from setupPages after the adapter is set. position indexes channels directly, which
     * holds because the adapter is built from the same list; selecting the third page marks
     * channels.get(2) visited and posts its value with code 5001. setOnPageChangeListener replaces
     * any listener set before.
     */
    private void setListener(final List<ChannelType> channels) {
        if (viewPager != null) {
            viewPager.setOnPageChangeListener(
                    new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                        }

                        @Override
                        public void onPageSelected(int position) {
                            ChannelHelper.setChannelVisited(channels.get(position));

                            // 5001: channel feed event code
                            EventBus.getDefault().post(new MessageEvent(5001, channels.get(position).getValue()));
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {
                        }
                    });
        }
    }

    /**
     * Maps a channel to its fixed tab title. Any value without a case, such as the TYPE_ page
     * kinds, falls to default and returns an empty string, which gives a blank tab.
     */
    public final String getChannelTitle(ChannelType channelType) {
        String ret = "";

        switch (channelType) {
            case CHANNEL_RECOMMEND:
                ret = "推荐";
                break;
            case CHANNEL_VIDEO:
                ret = "视频";
                break;
            case CHANNEL_HOT_NEWS:
                ret = "热讯";
                break;
            case CHANNEL_ENTERTAINMENT:
                ret = "娱乐";
                break;
            case CHANNEL_HEALTH:
                ret = "健康";
                break;
            case CHANNEL_BABY:
                ret = "母婴";
                break;
            case CHANNEL_ACT:
                ret = "小品";
                break;
            case CHANNEL_LIFE:
                ret = "生活";
                break;
            case CHANNEL_GAME:
                ret = "游戏";
                break;
            case CHANNEL_CAR:
                ret = "汽车";
                break;
            case CHANNEL_FINANCE:
                ret = "财经";
                break;
            case CHANNEL_TECHNOLOGY:
                ret = "科技";
                break;
            case CHANNEL_HOTSPOT:
                ret = "热点";
                break;
            case CHANNEL_PICTURE:
                ret = "图集";
                break;
            case CHANNEL_FUNNY:
                ret = "搞笑";
                break;
            case CHANNEL_SPORT:
                ret = "体育";
                break;
            case CHANNEL_FASHION:
                ret = "时尚";
                break;
            case CHANNEL_WOMEN:
                ret = "女人";
                break;
            case CHANNEL_HOUSE:
                ret = "房产";
                break;
            case CHANNEL_LOCAL:
                ret = "本地";
                break;
            case CHANNEL_SQUARE_DANCE:
                ret = "广场舞";
                break;
            default:
                break;
        }

        return ret;
    }

    /**
     * Inflates the tab layout without a parent. isNative2 turns on fake bold on the text paint. An
     * unwanted red dot is GONE, not INVISIBLE, so it takes no space in the tab.
     */
    public final View createTabView(Context context, boolean isNative2, boolean isShowRedCircle, String title) {
        View view = LayoutInflater.from(context).inflate(R.layout.tab_item, null);
        TextView textView = view.findViewById(R.id.tab_text);
        ImageView redCircleImageView = view.findViewById(R.id.tab_red_circle);

        textView.setText(title);

        if (isNative2)
            textView.getPaint().setFakeBoldText(true);

        redCircleImageView.setVisibility(isShowRedCircle ? VISIBLE : GONE);

        return view;
    }

    /**
     * Must run before the other methods because it assigns context, tabLayout and viewPager. If
     * the layout lacked those ids, the fields would be null: the guarded setters would do nothing,
     * while setupPages uses them unguarded.
     */
    public final void initView(Context context) {
        this.context = context;

        View contentView = LayoutInflater.from(context).inflate(R.layout.baidu_news, null);

        tabLayout = contentView.findViewById(R.id.tab_layout);
        viewPager = contentView.findViewById(R.id.tab_pager);

        this.addView(contentView);
    }

    /**
     * Uses the single-channel preset, taking the app id from AppConfig under this key; an empty or
     * null value ends in the empty-id branch of setExample6.
     */
    public void loadDefaultExample() {
        this.setExample6(AppConfig.getString("SP_BAI_DU_APP_ID"));
    }

    /**
     * Shorthand that keeps the given flag and always uses an interval of 15000.
     */
    public void setRefresh(boolean isRefresh) {
        this.setRefreshConfig(isRefresh, 15000L);
    }

    public void setRefreshConfig(boolean isRefresh, long timeInterval) {
        this.refreshEnabled = isRefresh;
        this.refreshInterval = timeInterval;
    }

    public void setSelectedTabIndicatorColor(int selectedTabIndicatorColor) {
        if (tabLayout != null)
            tabLayout.setSelectedTabIndicatorColor(selectedTabIndicatorColor);
    }

    /**
     * Needs the custom tab views from setupPages, since it looks up tab_text inside tab 0's custom
     * view. Tab 0 is coloured by hand because the listener added here fires only on later
     * selection changes, and the first tab, already selected, gets no callback. Each call adds one
     * more listener instead of replacing one.
     */
    public void setTabTextColors(final int selectedTextColor, final int normalTextColor) {
        if (tabLayout != null) {
            if (tabLayout.getTabCount() > 0) {
                View view = tabLayout.getTabAt(0).getCustomView();
                TextView textView = view.findViewById(R.id.tab_text);

                textView.setTextColor(selectedTextColor);
            }

            tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                }

                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    TextView textView = view.findViewById(R.id.tab_text);
                    ImageView redCircleImageView = view.findViewById(R.id.tab_red_circle);

                    textView.setTextColor(selectedTextColor);

                    // INVISIBLE hides the dot once the tab is opened but keeps the tab's width
                    // unchanged.
                    redCircleImageView.setVisibility(INVISIBLE);
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {
                    View view = tab.getCustomView();
                    TextView textView = view.findViewById(R.id.tab_text);

                    textView.setTextColor(normalTextColor);
                }
            });
        }
    }

    /**
     * height is in dp and is converted with DimenUtils.dp2px. The new params replace the tab bar's
     * own, at full width; the presets pass 40 or 50.
     */
    public void setTabLayoutHeight(int height) {
        if (tabLayout != null) {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    DimenUtils.dp2px(height));

            tabLayout.setLayoutParams(layoutParams);
        }
    }

    public void setTabLayoutVisibility(int visibility) {
        if (tabLayout != null)
            tabLayout.setVisibility(visibility);
    }

    /**
     * Returns with no change on an empty list, which also ensures that channels.get(0) in the
     * delayed post below exists. Each channel gets a fresh page of the kind named by channelType,
     * so the page list and channel list stay the same length for the adapter. A channelType
     * outside the four page kinds adds no pages at all.
     */
    public final void setupPages(String appid, List<ChannelType> channels, ChannelType channelType) {
        if (channels.isEmpty())
            return;

        List<View> views = new ArrayList<>();
        // Becomes true only for TYPE_NATIVE2, and then every tab title is drawn bold.
        boolean isNative2 = false;

        for (int i = 0; i < channels.size(); i++) {
            switch (channelType) {
                case TYPE_TEMPLATE: {
                    FAdsBaiduTemplate template = new FAdsBaiduTemplate(context);
                    template.init(context, appid, channels.get(i));

                    views.add(template);
                    break;
                }
                case TYPE_NATIVE1: {
                    FAdsBaiduNative1 feeds = new FAdsBaiduNative1(context);
                    feeds.init(context, appid, channels.get(i));
                    feeds.setRefreshConfig(refreshEnabled, refreshInterval);

                    views.add(feeds);
                    break;
                }
                case TYPE_NATIVE2: {
                    FAdsBaiduNative2 feeds = new FAdsBaiduNative2(context);
                    feeds.init(context, appid, channels.get(i));
                    feeds.setRefreshConfig(refreshEnabled, refreshInterval);

                    isNative2 = true;

                    views.add(feeds);
                    break;
                }
                case TYPE_URL: {
                    FAdsBaiduURL baiduURL = new FAdsBaiduURL(context);
                    baiduURL.init(context, appid, channels.get(i));

                    views.add(baiduURL);
                    break;
                }
                default:
                    break;
            }
        }

        FAdsPagerAdapter adapter = new FAdsPagerAdapter(context, views, channels);

        viewPager.setAdapter(adapter);
        viewPager.setOffscreenPageLimit(0);

        // Tabs are created from the adapter here, so custom views can be attached only after this
        // call; the loop below reads channels by tab position.
        tabLayout.setupWithViewPager(viewPager);

        this.setListener(channels);

        for (int i = 0; i < tabLayout.getTabCount(); i++)
            tabLayout.getTabAt(i).setCustomView(
                    this.createTabView(
                            context,
                            isNative2,
                            ChannelHelper.isShowRedCircle(channels.get(i)),
                            getChannelTitle(channels.get(i))));

        // Reports a request with the app id and the runtime class name of the hosting context, for
        // example an Activity subclass.
        FAdsEventBaidu.track("request", appid, context.getClass().getName(), "");

        // announce the first channel once the pages are set up
        postDelayed(() -> EventBus.getDefault().post(new MessageEvent(5001, channels.get(0).getValue())), 2000L);
    }

    /**
     * Preset with eighteen channels and TYPE_NATIVE2 pages, so all titles are bold. An empty or
     * null app id is logged and every child is removed, leaving the view blank; tabLayout and
     * viewPager still point at the removed views.
     */
    public void setExample1(String appid) {
        if (TextUtils.isEmpty(appid)) {
            AdLog.log("anythink_network", "baidu app id is null");

            removeAllViews();
            return;
        }

        List<ChannelType> channels = new ArrayList<>();
        channels.add(ChannelType.CHANNEL_RECOMMEND);
        channels.add(ChannelType.CHANNEL_ENTERTAINMENT);
        channels.add(ChannelType.CHANNEL_VIDEO);
        channels.add(ChannelType.CHANNEL_HOT_NEWS);
        channels.add(ChannelType.CHANNEL_HEALTH);
        channels.add(ChannelType.CHANNEL_ACT);
        channels.add(ChannelType.CHANNEL_BABY);
        channels.add(ChannelType.CHANNEL_LIFE);
        channels.add(ChannelType.CHANNEL_GAME);
        channels.add(ChannelType.CHANNEL_CAR);
        channels.add(ChannelType.CHANNEL_FINANCE);
        channels.add(ChannelType.CHANNEL_TECHNOLOGY);
        channels.add(ChannelType.CHANNEL_HOTSPOT);
        channels.add(ChannelType.CHANNEL_PICTURE);
        channels.add(ChannelType.CHANNEL_FUNNY);
        channels.add(ChannelType.CHANNEL_SPORT);
        channels.add(ChannelType.CHANNEL_FASHION);
        channels.add(ChannelType.CHANNEL_WOMEN);

        setupPages(appid, channels, ChannelType.TYPE_NATIVE2);

        // Styling follows setupPages because setTabTextColors reads the tab views it creates.
        // Selected text is black and the rest grey, with a 40 dp bar.
        this.setSelectedTabIndicatorColor(Color.parseColor("#0059ff"));
        this.setTabTextColors(Color.parseColor("#000000"), Color.parseColor("#a6a6a6"));
        this.setTabLayoutHeight(40);
    }

    /**
     * Seven-channel preset with TYPE_NATIVE1 pages, which receive the refresh settings, and a 50
     * dp tab bar in blue and grey.
     */
    public void setExample2(String appid) {
        if (TextUtils.isEmpty(appid)) {
            AdLog.log("anythink_network", "baidu app id is null");

            removeAllViews();
            return;
        }

        List<ChannelType> channels = new ArrayList<>();
        channels.add(ChannelType.CHANNEL_RECOMMEND);
        channels.add(ChannelType.CHANNEL_ENTERTAINMENT);
        channels.add(ChannelType.CHANNEL_HEALTH);
        channels.add(ChannelType.CHANNEL_LIFE);
        channels.add(ChannelType.CHANNEL_HOUSE);
        channels.add(ChannelType.CHANNEL_ACT);
        channels.add(ChannelType.CHANNEL_LOCAL);

        setupPages(appid, channels, ChannelType.TYPE_NATIVE1);

        this.setSelectedTabIndicatorColor(Color.parseColor("#0f7fe7"));
        this.setTabTextColors(Color.parseColor("#0f7fe7"), Color.parseColor("#a6a6a6"));
        this.setTabLayoutHeight(50);
    }

    /**
     * Same seven channels and styling as setExample2 but with TYPE_URL pages, which never receive
     * refreshEnabled or refreshInterval.
     */
    public void setExample3(String appid) {
        if (TextUtils.isEmpty(appid)) {
            AdLog.log("anythink_network", "baidu app id is null");

            removeAllViews();
            return;
        }

        List<ChannelType> channels = new ArrayList<>();
        channels.add(ChannelType.CHANNEL_RECOMMEND);
        channels.add(ChannelType.CHANNEL_ENTERTAINMENT);
        channels.add(ChannelType.CHANNEL_HEALTH);
        channels.add(ChannelType.CHANNEL_LIFE);
        channels.add(ChannelType.CHANNEL_HOUSE);
        channels.add(ChannelType.CHANNEL_ACT);
        channels.add(ChannelType.CHANNEL_LOCAL);

        setupPages(appid, channels, ChannelType.TYPE_URL);

        this.setSelectedTabIndicatorColor(Color.parseColor("#0f7fe7"));
        this.setTabTextColors(Color.parseColor("#0f7fe7"), Color.parseColor("#a6a6a6"));
        this.setTabLayoutHeight(50);
    }

    /**
     * Same channels and styling as setExample3 but with TYPE_TEMPLATE pages, which also get no
     * refresh settings.
     */
    public void setExample4(String appid) {
        if (TextUtils.isEmpty(appid)) {
            AdLog.log("anythink_network", "baidu app id is null");

            removeAllViews();
            return;
        }

        List<ChannelType> channels = new ArrayList<>();
        channels.add(ChannelType.CHANNEL_RECOMMEND);
        channels.add(ChannelType.CHANNEL_ENTERTAINMENT);
        channels.add(ChannelType.CHANNEL_HEALTH);
        channels.add(ChannelType.CHANNEL_LIFE);
        channels.add(ChannelType.CHANNEL_HOUSE);
        channels.add(ChannelType.CHANNEL_ACT);
        channels.add(ChannelType.CHANNEL_LOCAL);

        setupPages(appid, channels, ChannelType.TYPE_TEMPLATE);

        this.setSelectedTabIndicatorColor(Color.parseColor("#0f7fe7"));
        this.setTabTextColors(Color.parseColor("#0f7fe7"), Color.parseColor("#a6a6a6"));
        this.setTabLayoutHeight(50);
    }

    /**
     * Eight channels, adding CHANNEL_VIDEO, CHANNEL_SQUARE_DANCE, CHANNEL_HOT_NEWS and
     * CHANNEL_FUNNY, built as TYPE_NATIVE1 pages with the shared blue styling.
     */
    public void setExample5(String appid) {
        if (TextUtils.isEmpty(appid)) {
            AdLog.log("anythink_network", "baidu app id is null");

            removeAllViews();
            return;
        }

        List<ChannelType> channels = new ArrayList<>();
        channels.add(ChannelType.CHANNEL_RECOMMEND);
        channels.add(ChannelType.CHANNEL_VIDEO);
        channels.add(ChannelType.CHANNEL_SQUARE_DANCE);
        channels.add(ChannelType.CHANNEL_ENTERTAINMENT);
        channels.add(ChannelType.CHANNEL_HOT_NEWS);
        channels.add(ChannelType.CHANNEL_HEALTH);
        channels.add(ChannelType.CHANNEL_FUNNY);
        channels.add(ChannelType.CHANNEL_LIFE);

        setupPages(appid, channels, ChannelType.TYPE_NATIVE1);

        this.setSelectedTabIndicatorColor(Color.parseColor("#0f7fe7"));
        this.setTabTextColors(Color.parseColor("#0f7fe7"), Color.parseColor("#a6a6a6"));
        this.setTabLayoutHeight(50);
    }

    /**
     * Single CHANNEL_RECOMMEND page. Its tab is still created and styled before
     * setTabLayoutVisibility(GONE), so showing the bar later reveals one bold tab.
     */
    public void setExample6(String appid) {
        if (TextUtils.isEmpty(appid)) {
            AdLog.log("anythink_network", "baidu app id is null");

            removeAllViews();
            return;
        }

        List<ChannelType> channels = new ArrayList<>();
        channels.add(ChannelType.CHANNEL_RECOMMEND);

        setupPages(appid, channels, ChannelType.TYPE_NATIVE2);

        this.setSelectedTabIndicatorColor(Color.parseColor("#0f7fe7"));
        this.setTabTextColors(Color.parseColor("#0f7fe7"), Color.parseColor("#a6a6a6"));
        this.setTabLayoutHeight(50);
        this.setTabLayoutVisibility(GONE);
    }
}
