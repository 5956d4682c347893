/*
 * Feign client for two advertiser lookups by advertiser id. One reads from the advertiser fund
 * path, the other from the majordomo advertiser select path. Each lookup takes the header map as
 * request headers and returns its own response type.
 */
package cn.dalbelia.sem.toutiao.sdk.service;

import cn.dalbelia.sem.toutiao.sdk.response.bo.AdvertiserFundResponseBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.AdvertiserSelectResponseBO;

import feign.HeaderMap;
import feign.Param;
import feign.RequestLine;

import java.util.Map;

public interface AdvertiserService extends ApiService {

    @RequestLine("GET /advertiser/fund/get?advertiser_id={advertiserId}")
    AdvertiserFundResponseBO getAdvertiserFund(@HeaderMap Map<String, Object> headers, @Param("advertiserId") Long advertiserId);

    @RequestLine("GET /majordomo/advertiser/select/?advertiser_id={advertiserId}")
    AdvertiserSelectResponseBO getAdvertiserByManager(@HeaderMap Map<String, Object> headers, @Param("advertiserId") Long advertiserId);
}
