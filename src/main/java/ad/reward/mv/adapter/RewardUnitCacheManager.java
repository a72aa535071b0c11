/*
 * Holds reward ads in a shared concurrent map keyed by ad unit key and campaign id joined by an
 * underscore; put and remove build that same key and log exceptions rather than throw them.
 */
package ad.reward.mv.adapter;

import ad.reward.mv.campaign.entity.RewardAd;
import ad.common.util.AdLog;

import java.util.concurrent.ConcurrentHashMap;

public final class RewardUnitCacheManager { //激励单元广告缓存管理器

    public static final class InstanceHolder {
        public static final RewardUnitCacheManager instance = new RewardUnitCacheManager();

        public static RewardUnitCacheManager getInstance() {
            return instance;
        }
    }

    public static RewardUnitCacheManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public RewardUnitCacheManager() {}

    public ConcurrentHashMap<String, RewardAd> cache = new ConcurrentHashMap<>();

    public final void put(final String adUnitKey, String campaignId, RewardAd rewardAd) {
        try {
            // A null part becomes the text null, so unit A with no campaign id maps to A_null.
            String cacheKey = adUnitKey + "_" + campaignId;
            if (rewardAd != null && cache.containsKey(cacheKey)) {
                cache.remove(cacheKey);
            }
            // A null ad throws inside put, is only logged, and leaves any older entry in place.
            cache.put(cacheKey, rewardAd);
        } catch (Exception e) {
            AdLog.error("RewardUnitCacheManager", e.getMessage());
        }
    }

    public final RewardAd remove(String adUnitKey, String campaignId) {
        try {
            String cacheKey = adUnitKey + "_" + campaignId;
            // Null when nothing was cached under this key.
            return cache.remove(cacheKey);
        } catch (Exception e) {
            AdLog.error("RewardUnitCacheManager", e.getMessage());
            return null;
        }
    }
}
