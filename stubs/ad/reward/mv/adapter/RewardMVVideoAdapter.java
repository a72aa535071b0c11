/*
 * Stand-in for the reward-video ad SDK's adapter, whose callbacks are
 * the given classes of this package: it holds the load state they read and write.
 */
package ad.reward.mv.adapter;

import android.content.Context;
import android.os.Handler;

import java.util.List;

import ad.common.entity.Campaign;

public class RewardMVVideoAdapter {
    public interface VideoLoadListener {
        void onVideoLoadSuccess();

        void onVideoLoadFail(String message);
    }

    public Context context;
    public Handler handler;
    public VideoLoadListener videoLoadListener;
    public List<Campaign> campaigns;
    public boolean isTemplateDownloadSuccess;
    public boolean isCampaignsDownloadSuccess;
    public boolean isCampaignTPLProLoad;
    public boolean isLoadFailNotified;
    public boolean isLoadSuccessNotified;

    public static Context getContext(RewardMVVideoAdapter adapter) { return adapter.context; }
    public static Handler getHandler(RewardMVVideoAdapter adapter) { return adapter.handler; }
    public static String getUnitId(RewardMVVideoAdapter adapter) { return null; }
    public static String getPlacementId(RewardMVVideoAdapter adapter) { return null; }
    public static String getRequestId(RewardMVVideoAdapter adapter) { return null; }
    public static boolean isBidding(RewardMVVideoAdapter adapter) { return false; }
    public static boolean isInterstitialVideo(RewardMVVideoAdapter adapter) { return false; }
    public static int isMute(RewardMVVideoAdapter adapter) { return 0; }
    public static int getAdType(RewardMVVideoAdapter adapter) { return 0; }
    public static Object getRewardSetting(RewardMVVideoAdapter adapter) { return null; }
    public static VideoLoadListener getVideoLoadListener(RewardMVVideoAdapter adapter) { return adapter.videoLoadListener; }
    public static List<Campaign> getCampaigns(RewardMVVideoAdapter adapter) { return adapter.campaigns; }

    /**
     * Stores the list as given; getCampaigns returns this same list.
     */
    public static void processCampaigns(RewardMVVideoAdapter adapter, List<Campaign> campaigns) {
        adapter.campaigns = campaigns;
    }

    /** The SDK's own load bookkeeping; nothing to keep here. */
    public static void notifyLoadFailed(RewardMVVideoAdapter adapter, String tplPath, String unitId, boolean bidding) {
    }

    public static void notifyLoadSucceeded(RewardMVVideoAdapter adapter, String requestId, String unitId, String placementId, boolean bidding) {
    }

    /** There is never a fill, so nothing is ready. */
    public boolean isReady(List<Campaign> campaigns, boolean forceReady, int readyIndex) {
        return false;
    }
}
