/*
 * Handles the result of downloading a large template for one campaign and, on success, drives
 * template preloading before reporting the load outcome. A download success sets
 * adapter.isTemplateDownloadSuccess and starts a preload on the adapter's handler only if
 * campaigns have already downloaded and no preload has begun. The preload listener then decides
 * success or failure by calling adapter.isReady with the forceReady and readyIndex given at
 * construction. Every failure path here calls notifyLoadFailed and removes handler message 5, and
 * the listener is only called while isLoadFailNotified or isLoadSuccessNotified is still false,
 * each flag being set before that call.
 */
package ad.reward.mv.adapter;

import android.text.TextUtils;

import ad.common.entity.Campaign;
import ad.common.setting.template.TemplateConfig;
import ad.common.util.AdLog;
import ad.loader.LoadResult;
import ad.reward.mv.report.AdEventReporter;

/**
 * 大模板 Template 的下载回调
 */
public final class LargeTemplateDownloadCallback implements TemplateManager.TemplateDownloadListener {

    /**
     * 适配器
     */
    public final RewardMVVideoAdapter adapter;

    /**
     * Campaign 数据
     */
    public final Campaign campaign;

    /**
     * 强制 ready
     */
    public final boolean forceReady;

    /**
     * Campaign 下标
     */
    public final int readyIndex;

    /**
     * 大模板 Template 的下载回调器构造
     *
     * @param adapter    RewardMVVideoAdapter
     * @param campaign   Campaign
     * @param forceReady 是否强制 ready
     * @param readyIndex Campaign readyIndex
     */
    public LargeTemplateDownloadCallback(
            RewardMVVideoAdapter adapter,
            Campaign campaign,
            boolean forceReady,
            int readyIndex
    ) {
        this.adapter = adapter;
        this.campaign = campaign;
        this.forceReady = forceReady;
        this.readyIndex = readyIndex;
    }

    /**
     * 大模板业务，大模板下载成功
     */
    @Override
    public final void onTemplateDownloadSuccess(
            final String bigTemResult,
            final String videoAdTml,
            final String videoRltml,
            final String endcl
    ) {
        AdLog.debug("RewardMVVideoAdapter", "\u5927\u6a21\u677f\u4e1a\u52a1\uff0c\u5927\u6a21\u677f\u4e0b\u8f7d\u6210\u529f");

        // Set before the gate below is checked, so the flag is true even when preloading is
        // skipped because campaigns have not finished downloading.
        adapter.isTemplateDownloadSuccess = true;

        // Preload starts only when campaigns are downloaded, no preload has started yet on this
        // adapter, and a handler exists; for example, while campaigns are still downloading,
        // control goes to the else branch, which only logs the two flags.
        if (adapter.isCampaignsDownloadSuccess && !adapter.isCampaignTPLProLoad && RewardMVVideoAdapter.getHandler(adapter) != null) {
            AdLog.debug("RewardMVVideoAdapter", "\u5927\u6a21\u677f\u4e1a\u52a1\uff0c\u5927\u6a21\u677f\u4e0b\u8f7d\u6210\u529f\uff0cCampaign \u4e0b\u8f7d\u6210\u529f\uff0c\u5f00\u59cb\u9884\u52a0\u8f7d\u5927\u6a21\u677f");
            AdLog.debug("test_pre_load_tpl", "\u5927\u6a21\u677f\u4e0b\u8f7d\u6210\u529f\uff0cCampaign \u4e0b\u8f7d\u6210\u529f\uff0c\u5f00\u59cb\u9884\u52a0\u8f7d\u5927\u6a21\u677f");
            // Set before posting rather than inside the posted runnable, so a second success
            // callback arriving before the runnable runs sees true and posts no duplicate preload.
            adapter.isCampaignTPLProLoad = true;
            // The preload call itself runs on the handler's thread; the four template strings
            // reach the runnable as final parameters.
            RewardMVVideoAdapter.getHandler(adapter).post(new Runnable() {
                @Override
                public final void run() {
                    // The template setting is looked up by the campaign's unit id, and videoAdTml
                    // is passed in two argument positions of preloadTemplate.
                    TemplateManager.InstanceHolder.getInstance().preloadTemplate(
                            RewardMVVideoAdapter.isInterstitialVideo(adapter), RewardMVVideoAdapter.getHandler(adapter),
                            RewardMVVideoAdapter.isMute(adapter), RewardMVVideoAdapter.isBidding(adapter),
                            videoRltml, bigTemResult, videoAdTml,
                            campaign.getCampaignUnitId(), RewardMVVideoAdapter.getAdType(adapter),
                            campaign, RewardMVVideoAdapter.getCampaigns(adapter),
                            TemplateConfig.getInstance().getSetting(campaign.getCampaignUnitId()),
                            videoAdTml, RewardMVVideoAdapter.getRewardSetting(adapter),
                            new TemplateManager.TemplatePreloadListener() {
                                @Override
                                public final void onPreloadFail(
                                        String bigAdTml,
                                        String interactionNative,
                                        String bigTmPath,
                                        String tkStr,
                                        String minicardPath,
                                        LoadResult.LoadResultItem inner,
                                        String msg
                                ) {
                                    // On preload failure, notifyLoadFailed and the removal of
                                    // message 5 run every time, before and independently of the
                                    // listener flag check below.
                                    AdLog.debug("RewardMVVideoAdapter", "\u5927\u6a21\u677f\u4e1a\u52a1\uff0c\u5927\u6a21\u677f\u9884\u52a0\u8f7d\u5931\u8d25");
                                    RewardMVVideoAdapter.notifyLoadFailed(adapter, bigTmPath,
                                            RewardMVVideoAdapter.getUnitId(adapter), RewardMVVideoAdapter.isBidding(adapter)
                                    );
                                    if (RewardMVVideoAdapter.getHandler(adapter) != null) {
                                        RewardMVVideoAdapter.getHandler(adapter)
                                                .removeMessages(5);
                                    }

                                    // If another path has already delivered a failure, only the
                                    // notification and message removal above take effect here, so
                                    // onVideoLoadFail is not called twice.
                                    if (RewardMVVideoAdapter.getVideoLoadListener(adapter) != null && !adapter.isLoadFailNotified) {
                                        adapter.isLoadFailNotified = true;

                                        // The reported reason embeds the preload message, e.g. msg
                                        // "timeout" gives "tpl temp preload failed: timeout";
                                        // tkStr from the preload result is forwarded as the last
                                        // argument.
                                        AdEventReporter.reportLoadFailed(
                                                RewardMVVideoAdapter.getContext(adapter),
                                                "tpl temp preload failed: " + msg,
                                                RewardMVVideoAdapter.getRequestId(adapter),
                                                RewardMVVideoAdapter.isBidding(adapter), tkStr
                                        );

                                        // Error code 3303 marks a preload failure, as opposed to
                                        // 3203 for a download failure and 3505 for not ready after
                                        // preload.
                                        RewardMVVideoAdapter.getVideoLoadListener(adapter).onVideoLoadFail(
                                                "errorCode: 3303 errorMessage: tpl temp preload failed: " + msg
                                        );
                                        AdLog.debug("RewardMVVideoAdapter", "\u5927\u6a21\u677f\u4e1a\u52a1\uff0c\u5927\u6a21\u677f\u9884\u52a0\u8f7d\u5931\u8d25 onVideoLoadFail");
                                    }
                                }

                                // A successful preload alone does not make the load succeed;
                                // readiness is rechecked below.
                                @Override
                                public final void onPreloadSuccess(
                                        String bigAdTml,
                                        String interactionNative,
                                        String bigTmPath,
                                        String tkStr,
                                        String minicardPath,
                                        LoadResult.LoadResultItem inner
                                ) {
                                    // Readiness is evaluated over the adapter's current campaign
                                    // list at callback time, using forceReady and readyIndex
                                    // captured when this callback was built.
                                    if (adapter.isReady(RewardMVVideoAdapter.getCampaigns(adapter),
                                            forceReady, readyIndex
                                    )) {
                                        AdLog.debug("RewardMVVideoAdapter", "\u5927\u6a21\u677f\u4e1a\u52a1\uff0c\u5927\u6a21\u677f\u9884\u52a0\u8f7d\u6210\u529f\uff0cisReady true");
                                        // notifyLoadSucceeded and the removal of message 5 run
                                        // whenever the campaigns are ready, even if the listener
                                        // was already told of success.
                                        RewardMVVideoAdapter.notifyLoadSucceeded(adapter,
                                                RewardMVVideoAdapter.getRequestId(adapter), RewardMVVideoAdapter.getUnitId(adapter),
                                                RewardMVVideoAdapter.getPlacementId(adapter), RewardMVVideoAdapter.isBidding(adapter)
                                        );
                                        if (RewardMVVideoAdapter.getHandler(adapter) != null) {
                                            RewardMVVideoAdapter.getHandler(adapter)
                                                    .removeMessages(5);
                                        }

                                        // The success flag is set before the listener is called,
                                        // so a later or reentrant success callback cannot deliver
                                        // onVideoLoadSuccess a second time.
                                        if (RewardMVVideoAdapter.getVideoLoadListener(adapter) != null && !adapter.isLoadSuccessNotified) {
                                            adapter.isLoadSuccessNotified = true;

                                            // The success event is reported only when a request id
                                            // is present; the listener below is notified either
                                            // way.
                                            if (!TextUtils.isEmpty(RewardMVVideoAdapter.getRequestId(adapter))) {
                                                AdEventReporter.reportLoadSuccess(
                                                        RewardMVVideoAdapter.getContext(adapter),
                                                        RewardMVVideoAdapter.getCampaigns(adapter),
                                                        RewardMVVideoAdapter.getRequestId(adapter)
                                                );
                                            }
                                            RewardMVVideoAdapter.getVideoLoadListener(adapter).onVideoLoadSuccess();
                                            AdLog.debug("RewardMVVideoAdapter", "\u5927\u6a21\u677f\u4e1a\u52a1\uff0c\u5927\u6a21\u677f\u9884\u52a0\u8f7d\u6210\u529f\uff0cisReady true onVideoLoadSuccess");
                                        }
                                    } else {
                                        // Preloaded but not ready: handled like a preload failure,
                                        // with a fixed reason text and error code 3505 instead of
                                        // the preload message.
                                        AdLog.debug("RewardMVVideoAdapter", "\u5927\u6a21\u677f\u4e1a\u52a1\uff0c\u5927\u6a21\u677f\u9884\u52a0\u8f7d\u6210\u529f\uff0cisReady false");
                                        RewardMVVideoAdapter.notifyLoadFailed(adapter, bigTmPath,
                                                RewardMVVideoAdapter.getUnitId(adapter), RewardMVVideoAdapter.isBidding(adapter)
                                        );
                                        if (RewardMVVideoAdapter.getHandler(adapter) != null) {
                                            RewardMVVideoAdapter.getHandler(adapter)
                                                    .removeMessages(5);
                                        }

                                        // The same isLoadFailNotified guard as the preload failure
                                        // path, so whichever failure happens first is the only one
                                        // the listener sees.
                                        if (RewardMVVideoAdapter.getVideoLoadListener(adapter) != null && !adapter.isLoadFailNotified) {
                                            adapter.isLoadFailNotified = true;

                                            AdEventReporter.reportLoadFailed(
                                                    RewardMVVideoAdapter.getContext(adapter),
                                                    "tpl temp preload success but isReady false",
                                                    RewardMVVideoAdapter.getRequestId(adapter),
                                                    RewardMVVideoAdapter.isBidding(adapter), tkStr
                                            );

                                            RewardMVVideoAdapter.getVideoLoadListener(adapter).onVideoLoadFail("errorCode: 3505 errorMessage: tpl temp preload success but isReady false");
                                            AdLog.debug("RewardMVVideoAdapter", "\u5927\u6a21\u677f\u4e1a\u52a1\uff0c\u5927\u6a21\u677f\u9884\u52a0\u8f7d\u6210\u529f isReady false  onVideoLoadFail");
                                        }
                                    }
                                }
                            }, false
                    );
                }
            });
        } else {
            // Reached when campaigns are not yet downloaded, a preload has already started, or the
            // handler is null; only the first two are logged, so a null handler shows up here with
            // flags that look as if preloading should have begun.
            AdLog.debug(
                    "RewardMVVideoAdapter", "\u5927\u6a21\u677f\u4e1a\u52a1\uff0c\u5927\u6a21\u677f\u4e0b\u8f7d\u6210\u529f\uff0cCampaign \u4e0b\u8f7d\u4e0d\u6210\u529f\uff0c" +
                            "isCampaignsDownloadSuccess\uff1a " + adapter.isCampaignsDownloadSuccess + "  isCampaignTPLProLoad\uff1a " + adapter.isCampaignTPLProLoad
            );
        }
    }

    /**
     * 大模板业务，大模板下载失败
     */
    @Override
    public final void onTemplateDownloadFail(
            String result, final String adtl, final String ritl,
            final String endcl, final String msgForReporterLast
    ) {
        AdLog.debug("RewardMVVideoAdapter", "\u5927\u6a21\u677f\u4e1a\u52a1\uff0c\u5927\u6a21\u677f\u4e0b\u8f7d\u5931\u8d25");

        // Overwrites any earlier success, so the flag reflects the latest download outcome.
        adapter.isTemplateDownloadSuccess = false;

        // Unlike the preload paths, this failure is handled on the calling thread rather than
        // posted to the handler, and adtl takes the place that bigTmPath fills there.
        RewardMVVideoAdapter.notifyLoadFailed(adapter, adtl,
                RewardMVVideoAdapter.getUnitId(adapter), RewardMVVideoAdapter.isBidding(adapter)
        );
        if (RewardMVVideoAdapter.getHandler(adapter) != null) {
            RewardMVVideoAdapter.getHandler(adapter)
                    .removeMessages(5);
        }

        if (RewardMVVideoAdapter.getVideoLoadListener(adapter) != null && !adapter.isLoadFailNotified) {
            adapter.isLoadFailNotified = true;

            // Concatenating with an empty string turns a null msgForReporterLast into the text
            // "null" instead of passing null; ritl fills the argument that the preload paths fill
            // with tkStr.
            AdEventReporter.reportLoadFailed(
                    RewardMVVideoAdapter.getContext(adapter),
                    "" + msgForReporterLast,
                    RewardMVVideoAdapter.getRequestId(adapter),
                    RewardMVVideoAdapter.isBidding(adapter), ritl
            );

            // Error code 3203 separates a large template download failure from the preload failure
            // 3303 and the not-ready case 3505.
            RewardMVVideoAdapter.getVideoLoadListener(adapter).onVideoLoadFail(
                    "errorCode: 3203 errorMessage: tpl temp resource download failed"
            );
            AdLog.debug("RewardMVVideoAdapter", "\u5927\u6a21\u677f\u4e1a\u52a1\uff0c\u5927\u6a21\u677f\u4e0b\u8f7d\u5931\u8d25 onVideoLoadFail");
        }
    }
}
