/*
 * Stand-in for the ad SDK's campaign entity.
 */
package ad.common.entity;

public class Campaign {
    public String getCampaignUnitId() {
        return null;
    }
}
