/*
 * Feign client for ads. Create and update post a full ad request, while status and bid changes
 * post narrower request types to their own paths. get pages through an advertiser's ads with
 * optional field selection and filtering. Every call adds the given header map as request headers
 * and returns a response type specific to its endpoint.
 */
package cn.dalbelia.sem.toutiao.sdk.service;

import cn.dalbelia.sem.toutiao.sdk.request.bo.AdRequestBO;
import cn.dalbelia.sem.toutiao.sdk.request.bo.AdUpdateBidRequestBO;
import cn.dalbelia.sem.toutiao.sdk.request.bo.AdUpdateStatusRequestBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.AdCreateResponseBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.AdGetResponseBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.AdUpdateBidResponseBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.AdUpdateResponseBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.AdUpdateStatusResponseBO;

import feign.HeaderMap;
import feign.Param;
import feign.RequestLine;

import java.util.Map;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public interface AdService extends ApiService {

    /**
     * create and update share AdRequestBO, so one request type serves both operations and only the
     * path decides which one runs.
     */
    @RequestLine("POST /ad/create/")
    AdCreateResponseBO create(@HeaderMap @NotNull Map<String, Object> headers, @NotNull AdRequestBO request);

    @RequestLine("POST /ad/update/")
    AdUpdateResponseBO update(@HeaderMap @NotNull Map<String, Object> headers, @NotNull AdRequestBO request);

    @RequestLine("POST /ad/update/status/")
    AdUpdateStatusResponseBO updateStatus(@HeaderMap @NotNull Map<String, Object> headers, @NotNull AdUpdateStatusRequestBO request);

    /**
     * Bid changes use their own path and request type instead of going through update.
     */
    @RequestLine("POST /ad/update/bid/")
    AdUpdateBidResponseBO updateBid(@HeaderMap @NotNull Map<String, Object> headers, @NotNull AdUpdateBidRequestBO request);

    /**
     * fields and filtering are plain Strings placed into the query, so any list or object they
     * stand for must be serialised by the caller before the call; page and pageSize pick the slice
     * of results.
     */
    @RequestLine("GET /ad/get/?" +
        "advertiser_id={advertiserId}&" +
        "page={page}&" +
        "page_size={pageSize}&" +
        "fields={fields}&" +
        "filtering={filtering}")
    AdGetResponseBO get(
        @HeaderMap @NotNull Map<String, Object> headers,
        @NotNull @Param("advertiserId") Long advertiserId,
        @Param("page") Integer page,
        @Size(max = 100) @Param("pageSize") Integer pageSize,
        @Param("fields") String fields,
        @Param("filtering") String filtering
    );
}
