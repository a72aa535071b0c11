/*
 * Starts a reward unit request, taking a callback for its outcome.
 */
package ad.reward.mv.adapter;

public interface RewardUnitRequester {
    void request(RewardUnitCallback callback);
}
