/*
 * JSON body for setting the operation status of several ads of one advertiser in one request;
 * Jackson writes adIds as ad_ids and optStatus as opt_status, and skips unknown properties on
 * reading.
 */
package cn.dalbelia.sem.toutiao.sdk.request.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class AdUpdateStatusRequestBO {

    @JsonProperty("advertiser_id")
    Long advertiserId;

    /**
     * 广告ID列表
     */
    Long[] adIds;

    /**
     * 操作状态
     */
    String optStatus;

}
