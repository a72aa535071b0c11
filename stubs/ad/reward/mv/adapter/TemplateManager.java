/*
 * Stand-in for the reward-video ad SDK's template manager: there is no template engine here, so a
 * preload always fails.
 */
package ad.reward.mv.adapter;

import android.os.Handler;

import java.util.List;

import ad.common.entity.Campaign;
import ad.loader.LoadResult;

public class TemplateManager {
    public interface TemplateDownloadListener {
        void onTemplateDownloadSuccess(String result, String adtl, String ritl, String endcl);

        void onTemplateDownloadFail(String result, String adtl, String ritl, String endcl, String msg);
    }

    public interface TemplatePreloadListener {
        void onPreloadFail(String bigAdTml, String interactionNative, String bigTmPath, String tk, String minicardPath, LoadResult.LoadResultItem item, String msg);

        void onPreloadSuccess(String bigAdTml, String interactionNative, String bigTmPath, String tk, String minicardPath, LoadResult.LoadResultItem item);
    }

    public static final class InstanceHolder {
        private static final TemplateManager INSTANCE = new TemplateManager();

        public static TemplateManager getInstance() {
            return INSTANCE;
        }
    }

    public void preloadTemplate(boolean interstitial, Handler handler, int mute, boolean bidding, String rltml, String bigTemplate,
                                String adTml, String unitId, int adType, Campaign campaign, List<Campaign> campaigns, Object templateSetting,
                                String tml, Object rewardSetting, TemplatePreloadListener listener, boolean isReload) {
        listener.onPreloadFail(bigTemplate, null, bigTemplate, null, null, null, "no template engine");
    }
}
