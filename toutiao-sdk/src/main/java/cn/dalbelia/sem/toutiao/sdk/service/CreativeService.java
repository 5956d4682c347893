/*
 * Feign client for creatives. create and update post the same CreativeRequestBO to the v2 paths,
 * and both return CreativeReadResponseBO. Status changes post their own request type. read fetches
 * by advertiser and ad id, and get pages through creatives with optional fields and filtering.
 * Every call adds the given header map as request headers.
 */
package cn.dalbelia.sem.toutiao.sdk.service;

import cn.dalbelia.sem.toutiao.sdk.request.bo.CreativeRequestBO;
import cn.dalbelia.sem.toutiao.sdk.request.bo.CreativeUpdateStatusRequestBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.CreativeGetResponseBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.CreativeReadResponseBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.CreativeUpdateStatusResponseBO;

import feign.HeaderMap;
import feign.Param;
import feign.RequestLine;

import java.util.Map;

import javax.validation.constraints.NotNull;

public interface CreativeService extends ApiService {

    /**
     * create and update reuse the read response type, so their results can be handled by the same
     * code that handles read.
     */
    @RequestLine("POST /creative/create_v2/")
    CreativeReadResponseBO create(@HeaderMap @NotNull Map<String, Object> headers, @NotNull CreativeRequestBO request);

    @RequestLine("POST /creative/update_v2/")
    CreativeReadResponseBO update(@HeaderMap @NotNull Map<String, Object> headers, @NotNull CreativeRequestBO request);

    @RequestLine("POST /creative/update/status/")
    CreativeUpdateStatusResponseBO updateStatus(@HeaderMap @NotNull Map<String, Object> headers, @NotNull CreativeUpdateStatusRequestBO request);

    @RequestLine("GET /creative/read_v2/?" +
        "advertiser_id={advertiserId}&" +
        "ad_id={adId}")
    CreativeReadResponseBO read(
        @HeaderMap @NotNull Map<String, Object> headers,
        @NotNull @Param("advertiserId") Long advertiserId,
        @Param("adId") Long adId
    );

    @RequestLine("GET /creative/get/?" +
        "advertiser_id={advertiserId}&" +
        "page={page}&" +
        "page_size={pageSize}&" +
        "fields={fields}&" +
        "filtering={filtering}")
    CreativeGetResponseBO get(
        @HeaderMap @NotNull Map<String, Object> headers,
        @NotNull @Param("advertiserId") Long advertiserId,
        @Param("page") Integer page,
        @Param("pageSize") Integer pageSize,
        @Param("fields") String fields,
        @Param("filtering") String filtering
    );

}
