/*
 * Holds one campaign's ID and name, with Jackson mapping snake_case keys such as campaign_id onto
 * these fields.
 */
package cn.dalbelia.sem.tencent.sdk.core.dto;

import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Data;

@Data
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class Campaign {

    private Long campaignId;

    private String campaignName;

}
