/*
 * Feign client for conversion tools with two calls. One is a paged GET that lists an advertiser's
 * conversions, optionally narrowed by conversion ids and name. The other is a POST that creates a
 * conversion from a request object. Each call takes a header map whose entries are added to the
 * request as headers.
 */
package cn.dalbelia.sem.toutiao.sdk.service;

import cn.dalbelia.sem.toutiao.sdk.request.bo.AdConvertRequestBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.AdConvertCreateResponseBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.AdConvertSelectResponseBO;

import feign.HeaderMap;
import feign.Param;
import feign.RequestLine;

import java.util.Map;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public interface AdConvertService extends ApiService {

    @RequestLine("GET /tools/adv_convert/select/?" +
        "advertiser_id={advertiserId}&" +
        "page={page}&" +
        "page_size={pageSize}&" +
        "convert_ids={convertIds}&" +
        "name={name}")
    AdConvertSelectResponseBO select(
            @HeaderMap @NotNull Map<String, Object> headers,
            @Param("advertiserId") @NotNull Long advertiserId,
            @Param("convertIds") String convertIds,
            @Param("name") String name,
            @Param("page") Integer page,
            @Size(max = 100)
            @Param("pageSize") Integer pageSize
    );

    @RequestLine("POST /tools/ad_convert/create/")
    AdConvertCreateResponseBO create(
            @HeaderMap @NotNull Map<String, Object> headers,
            @NotNull AdConvertRequestBO request);
}
