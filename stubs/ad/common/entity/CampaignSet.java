/*
 * Stand-in for the ad SDK's campaign set.
 */
package ad.common.entity;

import java.util.List;

public class CampaignSet {
    public List<Campaign> campaignList;

    public List<Campaign> getCampaignList() {
        return campaignList;
    }
}
