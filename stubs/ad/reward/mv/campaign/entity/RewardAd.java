/*
 * Stand-in for the ad SDK's reward ad entity.
 */
package ad.reward.mv.campaign.entity;

public class RewardAd {
}
