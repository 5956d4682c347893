/*
 * Holds a bid update for several ads of one advertiser; snake-case naming turns advertiserId and
 * adId into advertiser_id and ad_id.
 */
package cn.dalbelia.sem.toutiao.sdk.request.bo;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

import java.util.List;

/**
 * Request body for changing ad bids, e.g. {"advertiser_id":1,"data":[{"ad_id":9,"bid":1.2}]}.
 */
@Data
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class AdUpdateBidRequestBO {

    /**
     * 广告主ID
     */
    private Long advertiserId;

    /**
     * 广告计划的新出价
     */
    private List<Bid> data;

    /**
     * Each entry pairs an ad with its new bid, and it needs its own JsonNaming because the outer
     * annotation does not reach nested classes.
     */
    @Data
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    public static class Bid {
        private Long adId;
        private Double bid;
    }

}
