/*
 * Declares creative endpoints for get, add, update and delete, with default helpers that build the
 * request bodies from ids, lists and field names. Every read ends in get(GetRequest), whose IdType
 * says whether the ids are adgroup or creative ids. The single-id and name-map helpers are built
 * on that call. Add and update wrap creatives in Request and send a JSON content type header,
 * while deletes send only creative ids.
 */
package cn.dalbelia.sem.baidu.sdk.service.search;

import cn.dalbelia.sem.baidu.sdk.core.ApiService;
import cn.dalbelia.sem.baidu.sdk.core.annotation.QpsLimit;
import cn.dalbelia.sem.baidu.sdk.core.dto.ListBody;
import cn.dalbelia.sem.baidu.sdk.core.dto.ListBodyResponse;
import cn.dalbelia.sem.baidu.sdk.core.dto.Response;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.CreativeType;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import feign.Headers;
import feign.RequestLine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.apache.commons.collections4.CollectionUtils;

public interface CreativeApiService extends ApiService<CreativeType> {

    @RequestLine("POST /json/sms/service/CreativeService/getCreative")
    @QpsLimit
    ListBodyResponse<CreativeType> get(GetRequest request);

    @RequestLine("POST /json/sms/service/CreativeService/addCreative")
    @QpsLimit(50)
    @Headers("Content-Type: application/json")
    Response<ListBody<CreativeType>> add(Request request);

    @QpsLimit
    @RequestLine("POST /json/sms/service/CreativeService/updateCreative")
    @Headers("Content-Type: application/json")
    ListBodyResponse<CreativeType> update(Request request);

    @QpsLimit
    @RequestLine("POST /json/sms/service/CreativeService/deleteCreative")
    ListBodyResponse<CreativeType> deleteCreative(DeleteRequest request);

    /**
     * Copies the collection into an ArrayList; the varargs overload below wraps the array with
     * Arrays.asList instead.
     */
    default ListBodyResponse<CreativeType> deleteCreative(Collection<Long> creativeIds) {
        return deleteCreative(new DeleteRequest(new ArrayList<>(creativeIds)));
    }

    default ListBodyResponse<CreativeType> deleteCreative(Long... creativeIds) {
        return deleteCreative(new DeleteRequest(Arrays.asList(creativeIds)));
    }

    default List<CreativeType> get(IdType type, List<Long> ids, String... fields) {
        return get(new GetRequest(ids, type, fields)).list();
    }

    /**
     * Fetches a one-element id list by creative id and returns the first creative, or null when
     * the returned list is null or empty.
     */
    default CreativeType getById(Long id, String... fields) {
        List<CreativeType> list = getByIds(Collections.singletonList(id), fields);
        return CollectionUtils.isEmpty(list) ? null : list.get(0);
    }

    default List<CreativeType> getByIds(List<Long> ids, String... fields) {
        return get(IdType.CREATIVE, ids, fields);
    }

    /**
     * Uses IdType.ADGROUP, so the service reads the single id as an adgroup id (type 5).
     */
    default List<CreativeType> getByAdgroupId(Long adgroupId, String... fields) {
        return get(IdType.ADGROUP, Collections.singletonList(adgroupId), fields);
    }

    /**
     * Requests only creativeId and title for the adgroup's creatives and maps each title to its
     * creative id.
     */
    default Map<String, Long> getNameMapByAdgroupId(Long adgroupId) {
        return toMap(getByAdgroupId(adgroupId, "creativeId", "title"),
            CreativeType::getTitle,
            CreativeType::getCreativeId
        );
    }

    @Override
    default Response<ListBody<CreativeType>> add(List<CreativeType> list) {
        return add(new Request(list));
    }

    @Override
    default Response<ListBody<CreativeType>> update(List<CreativeType> list) {
        return update(new Request(list));
    }

    // ============================ IN ===============================

    @Data
    class Request {
        final List<CreativeType> creativeTypes;
    }

    @Data
    class DeleteRequest {
        @JsonProperty("creativeIds")
        final List<Long> creativeIds;
    }

    @Getter
    @Setter
    @AllArgsConstructor
    @NoArgsConstructor
    class GetRequest {
        public static final List<String> FIELDS = Arrays.asList(
            "creativeId", "adgroupId", "title", "pause", "status", "description1",
            "description2", "pcDestinationUrl", "pcDisplayUrl", "mobileDestinationUrl", "mobileDisplayUrl",
            "devicePreference", "tabs", "deeplink", "miniProgramUrl", "offlineReasons"
        );
        //必填,创意里需要获取的字段
        private List<String> creativeFields = FIELDS;
        private List<Long> ids = new ArrayList<>();
        //必填,id类型,取值为5时,ids 内传入的是推广组ID列表;取值为7时,ids 内传入的是创意ID列表.
        private IdType idType;

        /**
         * Empty fields fall back to the 16 names in FIELDS; for example getByAdgroupId(9L) sends
         * ids [9], idType 5 and all 16 fields. The ids list is stored as given.
         */
        GetRequest(List<Long> ids, IdType type, String... fields) {
            this.ids = ids;
            this.idType = type;
            this.creativeFields = fields.length == 0 ? FIELDS : Arrays.asList(fields);
        }
    }

    enum IdType {
        ADGROUP(5),
        CREATIVE(7);
        /**
         * Serializes each constant as its number, 5 or 7, rather than its name;
         * AdvancedSegmentBindApiService reads the same number through getValue.
         */
        @JsonValue
        @Getter
        private final int value;

        IdType(int value) {
            this.value = value;
        }
    }
}
