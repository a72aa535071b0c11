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

    public static Context getContext(RewardMVVideoAdapter a) { return a.context; }
    public static Handler getHandler(RewardMVVideoAdapter a) { return a.handler; }
    public static String getUnitId(RewardMVVideoAdapter a) { return null; }
    public static String getPlacementId(RewardMVVideoAdapter a) { return null; }
    public static String getRequestId(RewardMVVideoAdapter a) { return null; }
    public static boolean isBidding(RewardMVVideoAdapter a) { return false; }
    public static boolean isInterstitialVideo(RewardMVVideoAdapter a) { return false; }
    public static int isMute(RewardMVVideoAdapter a) { return 0; }
    public static int getAdType(RewardMVVideoAdapter a) { return 0; }
    public static Object getRewardSetting(RewardMVVideoAdapter a) { return null; }
    public static VideoLoadListener getVideoLoadListener(RewardMVVideoAdapter a) { return a.videoLoadListener; }
    public static List<Campaign> getCampaigns(RewardMVVideoAdapter a) { return a.campaigns; }

    public static void processCampaigns(RewardMVVideoAdapter a, List<Campaign> campaigns) {
        a.campaigns = campaigns;
    }

    /** The SDK's own load bookkeeping; nothing to keep here. */
    public static void notifyLoadFailed(RewardMVVideoAdapter a, String tplPath, String unitId, boolean bidding) {
    }

    public static void notifyLoadSucceeded(RewardMVVideoAdapter a, String requestId, String unitId, String placementId, boolean bidding) {
    }

    /** There is never a fill, so nothing is ready. */
    public boolean isReady(List<Campaign> campaigns, boolean forceReady, int readyIndex) {
        return false;
    }
}
