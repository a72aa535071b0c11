package examples;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ad.common.entity.Campaign;
import ad.common.entity.CampaignSet;
import ad.reward.mv.adapter.AsyncBusinessTask;
import ad.reward.mv.adapter.LargeTemplateDownloadCallback;
import ad.reward.mv.adapter.RewardMVVideoAdapter;
import ad.reward.mv.adapter.RewardUnitCacheManager;
import ad.reward.mv.adapter.TemplateDownloadCallback;
import ad.reward.mv.campaign.entity.RewardAd;

/** The reward-video SDK's part: drives the given callbacks the way its adapter would. */
@RunWith(RobolectricTestRunner.class)
public class RewardVideoExample {
    private final List<String> told = new ArrayList<>();
    private final RewardMVVideoAdapter adapter = new RewardMVVideoAdapter();

    {
        // The adapter is wired by its fields in an instance initializer, so each test gets a fresh
        // adapter. It posts to the main looper and records into told.
        adapter.context = RuntimeEnvironment.getApplication();
        adapter.handler = new Handler(Looper.getMainLooper());
        adapter.videoLoadListener = new RewardMVVideoAdapter.VideoLoadListener() {
            @Override public void onVideoLoadSuccess() { told.add("success"); }
            @Override public void onVideoLoadFail(String message) { told.add(message); }
        };
    }

    @Test
    public void templateDownloadFailureReachesListenerOnce() {
        TemplateDownloadCallback callback = new TemplateDownloadCallback(adapter, false, 0);
        callback.onTemplateDownloadFail("r", "adtl", "ritl", "endcl", "timeout");
        // The repeated failure is deliberate, since the listener must hear of it only once.
        callback.onTemplateDownloadFail("r", "adtl", "ritl", "endcl", "timeout");
        // The callbacks reach the listener through adapter.handler on the main looper, so the
        // looper must be drained.
        shadowOf(Looper.getMainLooper()).idle();
        // Failures read "errorCode: N errorMessage: text".
        assertEquals("[errorCode: 3202 errorMessage: temp resource download failed]", told.toString());
    }

    @Test
    public void campaignsThenLargeTemplateStartThePreload() {
        Campaign campaign = new Campaign();
        CampaignSet set = new CampaignSet();
        set.campaignList = Collections.singletonList(campaign);
        // run() is called directly on this thread, so the campaigns are stored before the checks
        // below.
        new AsyncBusinessTask(adapter, set).run();
        // Set by hand so the large-template callback treats the campaigns as downloaded and starts
        // the preload.
        adapter.isCampaignsDownloadSuccess = true;
        new LargeTemplateDownloadCallback(adapter, campaign, false, 0).onTemplateDownloadSuccess("big", "ad", "rl", "end");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(set.campaignList, RewardMVVideoAdapter.getCampaigns(adapter));
        // the stand-in has no template engine, so the preload fails
        assertEquals("[errorCode: 3303 errorMessage: tpl temp preload failed: no template engine]", told.toString());
    }

    @Test
    public void rewardAdsAreCachedPerUnitAndCampaign() {
        RewardAd ad = new RewardAd();
        // Entries are keyed by unit id and campaign id. remove returns the entry and drops it, so
        // a second remove gives null.
        RewardUnitCacheManager.getInstance().put("u1", "c7", ad);
        assertEquals(ad, RewardUnitCacheManager.getInstance().remove("u1", "c7"));
        assertEquals(null, RewardUnitCacheManager.getInstance().remove("u1", "c7"));
    }
}
