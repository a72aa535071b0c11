/*
 * Runnable that, when run, first executes the TaskScheduler obtained for the adapter's context and
 * then hands the campaign list to RewardMVVideoAdapter.processCampaigns, with an info log before
 * and after. Both fields are fixed at construction, so one task instance always works on the same
 * adapter and campaign set.
 */
package ad.reward.mv.adapter;

import ad.common.cache.CacheKeyFactory;
import ad.common.cache.TaskScheduler;
import ad.common.entity.CampaignSet;
import ad.common.util.AdLog;

/**
 * 在子线程处理 Campaign 相关的业务逻辑，不影响主线程
 */
public final class AsyncBusinessTask implements Runnable {

    /**
     * RewardMVVideoAdapter
     */
    public final RewardMVVideoAdapter adapter;

    /**
     * Campaign 数据集
     */
    public final CampaignSet campaignSet;

    /**
     * 构造器
     *
     * @param adapter     RewardMVVideoAdapter
     * @param campaignSet Campaign 数据集
     */
    public AsyncBusinessTask(RewardMVVideoAdapter adapter, CampaignSet campaignSet) {
        this.adapter = adapter;
        this.campaignSet = campaignSet;
    }

    /**
     * 异步任务执行
     */
    @Override
    public final void run() {
        AdLog.info("RewardMVVideoAdapter", "\u5728\u5b50\u7ebf\u7a0b\u5904\u7406\u4e1a\u52a1\u903b\u8f91 \u5f00\u59cb");

        // The scheduler is looked up on every run through a CacheKeyFactory built from the
        // adapter's context, and its execute() finishes before any campaign is processed.
        TaskScheduler.getInstance(
                CacheKeyFactory.getInstance(RewardMVVideoAdapter.getContext(adapter))
        ).execute();

        // A null set, a null list or an empty list skips processing, so the task then only runs
        // the scheduler and the two log calls.
        if (campaignSet != null && campaignSet.getCampaignList() != null && campaignSet.getCampaignList().size() > 0) {
            RewardMVVideoAdapter.processCampaigns(adapter, campaignSet.getCampaignList());
        }

        AdLog.info("RewardMVVideoAdapter", "\u5728\u5b50\u7ebf\u7a0b\u5904\u7406\u4e1a\u52a1\u903b\u8f91 \u5b8c\u6210");
    }
}
