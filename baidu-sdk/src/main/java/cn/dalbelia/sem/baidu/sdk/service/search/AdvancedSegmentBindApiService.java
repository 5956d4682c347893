/*
 * Declares HTTP POST calls to the advanced segment bind service for reading, adding, updating and
 * deleting bindings, plus default helpers that build the request bodies. The get helper sends
 * adgroup ids with the adgroup id type taken from CreativeApiService.IdType. The add helper maps
 * caller objects into bind items, and the delete helper wraps plain ids. Add and update share one
 * item list through AbstractRequest, while delete carries only Long ids.
 */
package cn.dalbelia.sem.baidu.sdk.service.search;

import cn.dalbelia.sem.baidu.sdk.core.ApiService;
import cn.dalbelia.sem.baidu.sdk.core.dto.ListBodyResponse;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.AdvancedSegmentBindRespone;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.AdvancedSegmentBindType;

import feign.RequestLine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.Data;
import lombok.EqualsAndHashCode;

public interface AdvancedSegmentBindApiService extends ApiService {

    @Data
    class GetRequest {
        List<Long> ids;
        Integer idType;
    }

    @RequestLine("POST /json/sms/service/AdvancedSegmentBindService/getSegmentBind")
    ListBodyResponse<AdvancedSegmentBindRespone> getSegmentBind(GetRequest request);

    @RequestLine("POST /json/sms/service/AdvancedSegmentBindService/addSegmentBind")
    ListBodyResponse<AdvancedSegmentBindType> addSegmentBind(AddRequest request);

    @RequestLine("POST /json/sms/service/AdvancedSegmentBindService/updateSegmentBind")
    ListBodyResponse<AdvancedSegmentBindType> updateSegmentBind(UpdateRequest request);

    @RequestLine("POST /json/sms/service/AdvancedSegmentBindService/deleteSegmentBind")
    ListBodyResponse<AdvancedSegmentBindType> deleteSegmentBind(DeleteRequest request);

    /**
     * Copies the ids into a new ArrayList and sets idType to ADGROUP's number, 5, so the ids are
     * read as adgroup ids; for example ids {11, 12} become ids [11, 12] with idType 5.
     */
    default <E> ListBodyResponse<AdvancedSegmentBindRespone> getAdgroupImageSegmentBind(Collection<Long> adgroupIds) {
        GetRequest request = new GetRequest();
        request.setIds(new ArrayList<>(adgroupIds));
        request.setIdType(CreativeApiService.IdType.ADGROUP.getValue());
        return getSegmentBind(request);
    }

    /**
     * Applies mapper to each element in stream order and collects the results as the items list,
     * so the request carries one bind item per element.
     */
    default <E> ListBodyResponse<AdvancedSegmentBindType> addAdgroupImageSegmentBind(Collection<E> collection, Function<E, AdvancedSegmentBindType> mapper) {
        AddRequest request = new AddRequest();
        request.setItems(collection.stream().map(mapper).collect(Collectors.toList()));
        return addSegmentBind(request);
    }

    default <E> ListBodyResponse<AdvancedSegmentBindType> deleteAdgroupImageSegmentBind(Collection<Long> ids) {
        DeleteRequest request = new DeleteRequest();
        request.setItems(new ArrayList<>(ids));
        return deleteSegmentBind(request);
    }

    @Data
    @EqualsAndHashCode(callSuper = false)
    class AddRequest extends AbstractRequest {
    }

    @Data
    @EqualsAndHashCode(callSuper = false)
    class UpdateRequest extends AbstractRequest {
    }

    @Data
    @EqualsAndHashCode(callSuper = false)
    class DeleteRequest {
        List<Long> items;
    }

    /**
     * Holds the item list that AddRequest and UpdateRequest inherit, so both serialize the same
     * items field.
     */
    @Data
    abstract class AbstractRequest {
        List<AdvancedSegmentBindType> items;
    }
}
