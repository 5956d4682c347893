/*
 * Declares campaign endpoints for get, add, update and delete, with default methods that turn
 * plain lists and field names into request bodies. Reads go through GetRequest, which picks the
 * campaign fields to return and falls back to a fixed default list. Writes wrap the campaign list
 * in Request, which serializes it under campaignTypes. The name map helper fetches only the id and
 * name fields and hands them to toMap from ApiService.
 */
package cn.dalbelia.sem.baidu.sdk.service.search;

import cn.dalbelia.sem.baidu.sdk.core.ApiService;
import cn.dalbelia.sem.baidu.sdk.core.annotation.QpsLimit;
import cn.dalbelia.sem.baidu.sdk.core.dto.ListBody;
import cn.dalbelia.sem.baidu.sdk.core.dto.ListBodyResponse;
import cn.dalbelia.sem.baidu.sdk.core.dto.Response;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.CampaignType;

import com.fasterxml.jackson.annotation.JsonProperty;

import feign.RequestLine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

public interface CampaignApiService extends ApiService<CampaignType> {

    @RequestLine("POST /json/sms/service/CampaignService/getCampaign")
    @QpsLimit
    ListBodyResponse<CampaignType> get(GetRequest request);

    @RequestLine("POST /json/sms/service/CampaignService/addCampaign")
    @QpsLimit(30)
    ListBodyResponse<CampaignType> add(Request request);

    @RequestLine("POST /json/sms/service/CampaignService/updateCampaign")
    @QpsLimit(30)
    ListBodyResponse<CampaignType> update(Request request);

    @RequestLine("POST /json/sms/service/CampaignService/deleteCampaign")
    ListBodyResponse<CampaignType> delete(IdsRequest request);

    /**
     * Wraps the ids and fields in a GetRequest and returns the list from the response body;
     * passing no fields selects every name in GetRequest.FIELDS.
     */
    default List<CampaignType> get(List<Long> ids, String... fields) {
        return get(new GetRequest(ids, fields)).list();
    }

    /**
     * Passes an empty id list rather than null, so campaignIds serializes as an empty array.
     */
    default List<CampaignType> get(String... fields) {
        return get(Collections.emptyList(), fields);
    }

    /**
     * Requests just campaignId and campaignName, then keys the map by name with the id as the
     * value.
     */
    default Map<String, Long> getCampaignNameMap() {
        return toMap(get("campaignId", "campaignName"),
            CampaignType::getCampaignName,
            CampaignType::getCampaignId
        );
    }

    @Override
    default Response<ListBody<CampaignType>> add(List<CampaignType> list) {
        return add(new Request(list));
    }

    @Override
    default Response<ListBody<CampaignType>> update(List<CampaignType> list) {
        return update(new Request(list));
    }

    // ================ IN ================
    @Data
    class Request {
        @JsonProperty("campaignTypes")
        final List<CampaignType> list;
    }

    @Data
    @AllArgsConstructor
    @NoArgsConstructor
    class IdsRequest {
        @JsonProperty("campaignIds")
        private List<Long> campaignIds;
    }

    @Data
    @NoArgsConstructor
    class GetRequest {
        public static final List<String> FIELDS = Arrays.asList(
            "campaignId", "campaignName", "budget", "budgetOfflineTime", "campaignType",
            "device", "exactNegativeWords", "isDynamicCreative", "isDynamicTagSublink", "isDynamicTitle",
            "isDynamicHotRedirect", "regionTarget", "negativeWords", "pause", "priceRatio",
            "pcPriceRatio", "schedule", "showProb", "status", "bidPrefer"
        );

        // 必填， 推广计划需要获取的字段
        @JsonProperty("campaignFields")
        private List<String> fields = FIELDS;
        // 选填， 推广计划ID列表
        private List<Long> campaignIds = new ArrayList<>();
        //是否返回计划的移动专用状态字段
        private Integer mobileExtend = 1;

        /**
         * An empty fields array keeps the 20 default names. Otherwise the given names become a
         * fixed-size list backed by the array, so (ids, "budget", "pause") asks for only those two
         * fields. The id list is stored as passed, not copied.
         */
        GetRequest(List<Long> campaignIds, String... fields) {
            this.fields = fields.length == 0 ? FIELDS : Arrays.asList(fields);
            this.campaignIds = campaignIds;
        }
    }

}
