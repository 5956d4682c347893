/*
 * Feign client for campaigns. Create and update post request objects, and get pages through an
 * advertiser's campaigns with optional fields and filtering strings. Headers come from the map
 * passed to each call.
 */
package cn.dalbelia.sem.toutiao.sdk.service;

import cn.dalbelia.sem.toutiao.sdk.request.bo.CampaignCreateRequestBO;
import cn.dalbelia.sem.toutiao.sdk.request.bo.CampaignUpdateRequestBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.CampaignCreateResponseBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.CampaignGetResponseBO;

import feign.HeaderMap;
import feign.Param;
import feign.RequestLine;

import java.util.Map;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public interface CampaignService extends ApiService {

    @RequestLine("POST /campaign/create/")
    CampaignCreateResponseBO create(@HeaderMap @NotNull Map<String, Object> headers, @NotNull CampaignCreateRequestBO request);

    /**
     * Returns CampaignCreateResponseBO, the same type as create, so both results can be read by
     * the same code.
     */
    @RequestLine("POST /campaign/update/")
    CampaignCreateResponseBO update(@HeaderMap @NotNull Map<String, Object> headers, @NotNull CampaignUpdateRequestBO request);

    @RequestLine("GET /campaign/get/?" +
            "advertiser_id={advertiserId}&" +
            "page={page}&" +
            "page_size={pageSize}&" +
            "fields={fields}&" +
            "filtering={filtering}")
    CampaignGetResponseBO get(
            @HeaderMap @NotNull Map<String, Object> headers,
            @NotNull @Param("advertiserId") Long advertiserId,
            @Param("page") Integer page,
            @Size(max = 100) @Param("pageSize") Integer pageSize,
            @Param("fields") String fields,
            @Param("filtering") String filtering
    );
}
