/*
 * Handles template download results for the reward video adapter, acting only on failures while
 * success is just logged. A failure for a non-large template, or for a large template whose
 * templateType is 1, posts a runnable to the adapter's handler. That runnable calls
 * notifyLoadFailed, removes handler message 5 and, if no failure has been delivered yet, reports
 * the event and calls onVideoLoadFail, setting adapter.isLoadFailNotified first. Other
 * large-template failures produce only the log line.
 */
package ad.reward.mv.adapter;

import ad.common.util.AdLog;
import ad.reward.mv.report.AdEventReporter;

/**
 * 模板下载监听器回调类
 */
public final class TemplateDownloadCallback implements TemplateManager.TemplateDownloadListener {

    /**
     * 适配器
     */
    public final RewardMVVideoAdapter adapter;

    /**
     * 是否大模板
     */
    public final boolean isLargeTemplate;

    /**
     * 模板类型
     */
    public final int templateType;

    /**
     * 模板下载构造器
     *
     * @param adapter         激励视频场景适配器
     * @param isLargeTemplate 是否大模板
     * @param templateType    模板类型
     */
    public TemplateDownloadCallback(RewardMVVideoAdapter adapter, boolean isLargeTemplate,
                                    int templateType) {
        this.adapter = adapter;
        this.isLargeTemplate = isLargeTemplate;
        this.templateType = templateType;
    }

    /**
     * 下载模板成功
     */
    @Override
    public final void onTemplateDownloadSuccess(String result, String adtl, String ritl, String endcl) {
        // Success changes no state; isTemplateDownloadSuccess on the adapter is not touched by
        // this callback.
        AdLog.debug("RewardMVVideoAdapter", "template \u4e0b\u8f7d\u6210\u529f\uff1a ");
    }

    /**
     * 下载模板失败
     */
    @Override
    public final void onTemplateDownloadFail(final String result, final String adtl, final String ritl,
                                             final String endcl, final String msgForReporter) {
        AdLog.debug("RewardMVVideoAdapter", "template \u4e0b\u8f7d\u5931\u8d25\uff1a ");
        // When the template is not large but the listener or handler is null, control reaches the
        // else branch, whose own null check then skips notification, so nothing is reported.
        if (!isLargeTemplate && RewardMVVideoAdapter.getVideoLoadListener(adapter) != null && RewardMVVideoAdapter.getHandler(adapter) != null) {
            AdLog.debug("RewardMVVideoAdapter", "\u64ad\u653e\u6a21\u677f\u4e0b\u8f7d\u5931\u8d25\uff0c\u975e\u5927\u6a21\u677f");
            RewardMVVideoAdapter.getHandler(adapter).post(new Runnable() {
                @Override
                public final void run() {
                    RewardMVVideoAdapter.notifyLoadFailed(adapter, adtl, RewardMVVideoAdapter.getUnitId(adapter), RewardMVVideoAdapter.isBidding(adapter));
                    // The handler is fetched again rather than captured, so the runnable uses
                    // whatever handler the adapter holds when it runs.
                    if (RewardMVVideoAdapter.getHandler(adapter) != null) {
                        RewardMVVideoAdapter.getHandler(adapter).removeMessages(5);
                    }
                    // Flag and listener are rechecked at run time, since a failure path of the
                    // large-template callback can set the flag after this runnable was posted.
                    if (!adapter.isLoadFailNotified && RewardMVVideoAdapter.getVideoLoadListener(adapter) != null) {
                        adapter.isLoadFailNotified = true;
                        AdEventReporter.reportLoadFailed(
                                RewardMVVideoAdapter.getContext(adapter), "" + msgForReporter,
                                RewardMVVideoAdapter.getRequestId(adapter), RewardMVVideoAdapter.isBidding(adapter), ritl);
                        // Non-large failures report the caller's msgForReporter and use error code
                        // 3202, while the templateType 1 branch reports a fixed reason with code
                        // 3203.
                        RewardMVVideoAdapter.getVideoLoadListener(adapter).onVideoLoadFail("errorCode: 3202 " + "errorMessage: temp resource download failed");
                        AdLog.debug("RewardMVVideoAdapter", "\u64ad\u653e\u6a21\u677f\u4e0b\u8f7d\u5931\u8d25\uff0c\u975e\u5927\u6a21\u677f onVideoLoadFail");
                    }
                }
            });
        } else {
            // Large templates of any other type get only the log line above; for example,
            // templateType 2 with isLargeTemplate true produces no failure notification from this
            // callback.
            if (templateType == 1) {
                AdLog.debug("RewardMVVideoAdapter", "\u64ad\u653e\u6a21\u677f\u4e0b\u8f7d\u5931\u8d25\uff0c\u5927\u6a21\u677f\uff0cnscpt 1");
                if (RewardMVVideoAdapter.getVideoLoadListener(adapter) != null && RewardMVVideoAdapter.getHandler(adapter) != null) {
                    RewardMVVideoAdapter.getHandler(adapter).post(new Runnable() {
                        @Override
                        public final void run() {
                            RewardMVVideoAdapter.notifyLoadFailed(adapter, adtl, RewardMVVideoAdapter.getUnitId(adapter), RewardMVVideoAdapter.isBidding(adapter));
                            if (RewardMVVideoAdapter.getHandler(adapter) != null) {
                                RewardMVVideoAdapter.getHandler(adapter).removeMessages(5);
                            }
                            if (!adapter.isLoadFailNotified && RewardMVVideoAdapter.getVideoLoadListener(adapter) != null) {
                                adapter.isLoadFailNotified = true;
                                AdEventReporter.reportLoadFailed(
                                        RewardMVVideoAdapter.getContext(adapter), "tpl temp resource download failed",
                                        RewardMVVideoAdapter.getRequestId(adapter), RewardMVVideoAdapter.isBidding(adapter), ritl);
                                RewardMVVideoAdapter.getVideoLoadListener(adapter).onVideoLoadFail("errorCode: 3203 " + "errorMessage: tpl temp resource download failed");
                                AdLog.debug("RewardMVVideoAdapter", "\u64ad\u653e\u6a21\u677f\u4e0b\u8f7d\u5931\u8d25\uff0c\u5927\u6a21\u677f\uff0cnscpt 1 onVideoLoadFail");
                            }
                        }
                    });
                }
            }
        }
    }
}
