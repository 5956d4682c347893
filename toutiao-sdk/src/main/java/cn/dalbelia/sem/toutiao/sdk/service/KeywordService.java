/*
 * Feign client for keywords. create, update and delete each post a KeywordRequestBO to a v2 path
 * and return their own response type. get pages through an advertiser's keywords with an optional
 * filtering string. Headers come from the map passed to every call.
 */
package cn.dalbelia.sem.toutiao.sdk.service;

import cn.dalbelia.sem.toutiao.sdk.request.bo.KeywordRequestBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.KeywordCreateResponseBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.KeywordDeleteResponseBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.KeywordGetResponseBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.KeywordUpdateResponseBO;

import feign.HeaderMap;
import feign.Param;
import feign.RequestLine;

import java.util.Map;

import javax.validation.constraints.NotNull;

public interface KeywordService extends ApiService {

    /**
     * All three write calls share one request type, so only the path decides whether keywords are
     * created, updated or deleted.
     */
    @RequestLine("POST /keyword/create_v2/")
    KeywordCreateResponseBO create(@HeaderMap @NotNull Map<String, Object> headers, @NotNull KeywordRequestBO request);

    @RequestLine("POST /keyword/update_v2/")
    KeywordUpdateResponseBO update(@HeaderMap @NotNull Map<String, Object> headers, @NotNull KeywordRequestBO request);

    @RequestLine("POST /keyword/delete_v2/")
    KeywordDeleteResponseBO delete(@HeaderMap @NotNull Map<String, Object> headers, @NotNull KeywordRequestBO request);

    /**
     * A null page, pageSize or filtering leaves that query value out.
     */
    @RequestLine("GET /keyword/get/?" +
        "advertiser_id={advertiserId}&" +
        "page={page}&" +
        "page_size={pageSize}&" +
        "filtering={filtering}")
    KeywordGetResponseBO get(
        @HeaderMap @NotNull Map<String, Object> headers,
        @NotNull @Param("advertiserId") Long advertiserId,
        @Param("page") Integer page,
        @Param("pageSize") Integer pageSize,
        @Param("filtering") String filtering
    );
}
