/*
 * Same constants and method shape as DayReportService, but pageDayReport targets the v3.0 daily
 * report path. Both versions share DayReportRequest and DayReportResponse, so a caller picks the
 * API version by picking the interface.
 */
package cn.dalbelia.sem.tencent.sdk.service;

import cn.dalbelia.sem.tencent.sdk.core.dto.Response;
import cn.dalbelia.sem.tencent.sdk.service.dto.request.DayReportRequest;
import cn.dalbelia.sem.tencent.sdk.service.dto.response.DayReportResponse;

import com.alibaba.fastjson.JSONObject;

import feign.QueryMap;
import feign.RequestLine;

public interface DayReportServiceV3 extends ApiService {

    /**
     * This path is the only value that differs from DayReportService; the column and grouping
     * lists are identical.
     */
    String DAILY_REPORTS = "v3.0/daily_reports/get";

    String AD_FIELDS = JSONObject.toJSONString(new String[]{"account_id", "campaign_id", "adgroup_id", "ad_id", "ad_name", "date",
            "view_count", "cost", "valid_click_count", "conversions_count"});

    String ADGROUP_FIELDS = JSONObject.toJSONString(new String[]{"account_id", "campaign_id", "adgroup_id", "adgroup_name", "date", "view_count",
            "cost", "valid_click_count", "conversions_count"});

    /**
     * Text is ["date","ad_id"], giving one row per ad per day; the ad-group variant swaps ad_id
     * for adgroup_id.
     */
    String AD_GROUP_BY = JSONObject.toJSONString(new String[]{"date", "ad_id"});

    String ADGROUP_GROUP_BY = JSONObject.toJSONString(new String[]{"date", "adgroup_id"});

    /**
     * 分页查询推广计划日表数据
     *
     * @param request 请求参数对象
     * @return Response
     */
    @RequestLine("GET " + DAILY_REPORTS)
    Response<DayReportResponse> pageDayReport(@QueryMap DayReportRequest request);
}
