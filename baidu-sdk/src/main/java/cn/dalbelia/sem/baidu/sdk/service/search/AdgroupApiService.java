/*
 * Declares Feign endpoints to get, add, update and delete ad groups, each capped by @QpsLimit. The
 * default lookup helpers all funnel into get(GetRequest) through get(IdType, ids, fields), which
 * picks whether the ids are campaign ids or ad group ids. The add and update overrides wrap
 * ApiService's list-based calls in a Request whose JSON key is adgroupTypes. Delete takes an
 * adgroupIds wrapper, which sends the ids under the key adgroupIds.
 */
package cn.dalbelia.sem.baidu.sdk.service.search;

import cn.dalbelia.sem.baidu.sdk.core.ApiService;
import cn.dalbelia.sem.baidu.sdk.core.annotation.QpsLimit;
import cn.dalbelia.sem.baidu.sdk.core.dto.ListBody;
import cn.dalbelia.sem.baidu.sdk.core.dto.ListBodyResponse;
import cn.dalbelia.sem.baidu.sdk.core.dto.Response;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.AdgroupType;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import feign.RequestLine;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;

import org.apache.commons.collections4.CollectionUtils;

public interface AdgroupApiService extends ApiService<AdgroupType> {
    @QpsLimit(25)
    @RequestLine("POST /json/sms/service/AdgroupService/getAdgroup")
    ListBodyResponse<AdgroupType> get(GetRequest request);

    @QpsLimit(10)
    @RequestLine("POST /json/sms/service/AdgroupService/addAdgroup")
    ListBodyResponse<AdgroupType> add(Request req);

    @QpsLimit(10)
    @RequestLine("POST /json/sms/service/AdgroupService/updateAdgroup")
    ListBodyResponse<AdgroupType> update(Request req);

    @QpsLimit(25)
    @RequestLine("POST /json/sms/service/AdgroupService/deleteAdgroup")
    ListBodyResponse<AdgroupType> delete(adgroupIds req);

    /**
     * When no field names are given, GetRequest falls back to FIELDS. list() then unwraps the
     * returned ad groups from the response.
     */
    default List<AdgroupType> get(IdType type, List<Long> ids, String... fields) {
        return get(new GetRequest(ids, type, fields)).list();
    }

    /**
     * For example, getById(7L) calls getByIds([7]), which calls get(ADGROUP, [7]). An empty or
     * null result yields null instead of throwing.
     */
    default AdgroupType getById(Long id, String... fields) {
        List<AdgroupType> list = getByIds(Collections.singletonList(id), fields);
        return CollectionUtils.isEmpty(list) ? null : list.get(0);
    }

    default List<AdgroupType> getByIds(List<Long> ids, String... fields) {
        return get(IdType.ADGROUP, ids, fields);
    }

    /**
     * Sends the campaign id with IdType.CAMPAIGN, so the result holds the ad groups under that
     * campaign, not a single one.
     */
    default List<AdgroupType> getByCampaignId(Long campaignId, String... fields) {
        return get(IdType.CAMPAIGN, Collections.singletonList(campaignId), fields);
    }

    /**
     * Asks for only the id and name fields to keep the response small, then keys the map by ad
     * group name.
     */
    default Map<String, Long> getNameMapByCampaignId(Long campaignId) {
        List<AdgroupType> adgroupTypes = getByCampaignId(campaignId, "adgroupId", "adgroupName");
        return toMap(adgroupTypes, AdgroupType::getAdgroupName, AdgroupType::getAdgroupId);
    }

    /**
     * Bridges ApiService's list-based add to the Feign endpoint by wrapping the list in a Request.
     */
    @Override
    default Response<ListBody<AdgroupType>> add(List<AdgroupType> list) {
        return add(new Request(list));
    }

    @Override
    default Response<ListBody<AdgroupType>> update(List<AdgroupType> list) {
        return update(new Request(list));
    }

    @Data
    class Request {
        @JsonProperty("adgroupTypes")
        private final List<AdgroupType> list;
    }

    @Data
    @NoArgsConstructor
    class GetRequest {
        /**
         * The default field set, used whenever a caller passes no field names or an empty list.
         */
        public static final List<String> FIELDS = Arrays.asList("adgroupId", "campaignId", "adgroupName",
                "pause", "maxPrice", "negativeWords", "exactNegativeWords", "status",
                "accuPriceFactor", "wordPriceFactor", "widePriceFactor", "matchPriceStatus",
                "priceRatio", "pcPriceRatio", "segmentRecommendStatus");

        @JsonProperty("adgroupFields")
        private List<String> fields;
        private List<Long> ids;
        private IdType idType;

        /**
         * Calling this with no varargs gives an empty list, which the next constructor replaces
         * with FIELDS.
         */
        public GetRequest(List<Long> ids, IdType idType, String... fields) {
            this(ids, idType, Arrays.asList(fields));
        }

        public GetRequest(List<Long> ids, IdType idType, List<String> fields) {
            // CollectionUtils.isEmpty treats null and empty the same way, so either one selects
            // FIELDS.
            this.fields = CollectionUtils.isEmpty(fields) ? FIELDS : fields;
            this.ids = ids;
            this.idType = idType;
        }
    }

    enum IdType {
        CAMPAIGN(3),
        ADGROUP(5),
        ;
        @JsonValue
        private final int value;

        IdType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    /**
     * Wraps the ids for delete, so the request body is an object with an adgroupIds array rather
     * than a bare list.
     */
    @Data
    class adgroupIds {
        @JsonProperty("adgroupIds")
        private final List<Long> ids;

        public adgroupIds(List<Long> ids) {
            this.ids = ids;
        }
    }
}
