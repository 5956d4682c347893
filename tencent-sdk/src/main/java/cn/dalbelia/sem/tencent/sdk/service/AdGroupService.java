/*
 * Feign contract for the v3.0 campaign list endpoint. pageCampaign sends a GET with the
 * CampaignRequest fields expanded as query parameters and returns the page wrapped in Response.
 */
package cn.dalbelia.sem.tencent.sdk.service;

import cn.dalbelia.sem.tencent.sdk.core.dto.Response;
import cn.dalbelia.sem.tencent.sdk.service.dto.request.CampaignRequest;
import cn.dalbelia.sem.tencent.sdk.service.dto.response.CampaignResponse;

import feign.QueryMap;
import feign.RequestLine;

/**
 * 广点通广告组接口
 */
public interface AdGroupService extends ApiService {

    String CAMPAIGNS_GET = "v3.0/campaigns/get";

    /**
     * Held as a plain string array, whereas CampaignService stores its column list as JSON text.
     */
    String[] FIELDS = {"campaign_id", "campaign_name", "daily_budget", "budget_reach_date", "is_deleted"};

    /**
     * 分页查询推广计划
     * @param request 请求参数对象
     * @return Response
     */
    @RequestLine("GET " + CAMPAIGNS_GET)
    Response<CampaignResponse> pageCampaign(@QueryMap CampaignRequest request);
}
