/*
 * Reports a reward unit's load success, load failure code, or display.
 */
package ad.reward.mv.adapter;

public interface RewardUnitCallback {
    void onLoaded();
    void onFailed(String errorCode);
    void onShown(String adUnitId);
}
