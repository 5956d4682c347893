/*
 * Feign contract for the v1.1 campaign list endpoint. pageCampaign sends a GET with the
 * CampaignRequest fields as query parameters and returns the page wrapped in Response.
 */
package cn.dalbelia.sem.tencent.sdk.service;

import cn.dalbelia.sem.tencent.sdk.core.dto.Response;
import cn.dalbelia.sem.tencent.sdk.service.dto.request.CampaignRequest;
import cn.dalbelia.sem.tencent.sdk.service.dto.response.CampaignResponse;

import com.alibaba.fastjson.JSONArray;

import feign.QueryMap;
import feign.RequestLine;

/**
 * 广点通计划接口
 */
public interface CampaignService extends ApiService {

    String CAMPAIGNS_GET = "v1.1/campaigns/get";

    /**
     * Serialized once, when the interface initializes, into the single JSON array string
     * ["campaign_id","campaign_name"].
     */
    String FIELDS = JSONArray.toJSONString(new String[]{"campaign_id", "campaign_name"});

    /**
     * 获得计划列表
     *
     * @param request 请求参数对象
     * @return Response
     */
    @RequestLine("GET " + CAMPAIGNS_GET)
    Response<CampaignResponse> pageCampaign(@QueryMap CampaignRequest request);

}
