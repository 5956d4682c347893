/*
 * Feign contract for the v1.1 daily report endpoint. pageDayReport sends the DayReportRequest
 * fields as GET query parameters and returns a Response page. The constants are JSON array strings
 * naming report columns and grouping keys, each built once when the interface initializes.
 */
package cn.dalbelia.sem.tencent.sdk.service;

import cn.dalbelia.sem.tencent.sdk.core.dto.Response;
import cn.dalbelia.sem.tencent.sdk.service.dto.request.DayReportRequest;
import cn.dalbelia.sem.tencent.sdk.service.dto.response.DayReportResponse;

import com.alibaba.fastjson.JSONObject;

import feign.QueryMap;
import feign.RequestLine;

/**
 * 推广账户消耗日报
 */
public interface DayReportService extends ApiService {

    String DAILY_REPORTS = "v1.1/daily_reports/get";

    /**
     * Ad-level columns, including ad_id and ad_name, whose names match DayReport's snake_case
     * properties.
     */
    String AD_FIELDS = JSONObject.toJSONString(new String[]{"account_id", "campaign_id", "adgroup_id", "ad_id", "ad_name", "date",
            "view_count", "cost", "valid_click_count", "conversions_count"});

    String ADGROUP_FIELDS = JSONObject.toJSONString(new String[]{"account_id", "campaign_id", "adgroup_id", "adgroup_name", "date", "view_count",
            "cost", "valid_click_count", "conversions_count"});

    /**
     * Serializes to ["date","ad_id"], giving one row per ad per day. AD_FIELDS carries ad_id, and
     * ADGROUP_FIELDS carries adgroup_id, the key in ADGROUP_GROUP_BY.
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
