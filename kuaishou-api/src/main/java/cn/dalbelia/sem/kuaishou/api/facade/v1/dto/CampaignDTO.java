/*
 * Holds one ksCampaignId, filled from JSON such as {"ksCampaignId":7}.
 */
package cn.dalbelia.sem.kuaishou.api.facade.v1.dto;

import lombok.Data;

@Data
public class CampaignDTO {

    private Long ksCampaignId;
}
