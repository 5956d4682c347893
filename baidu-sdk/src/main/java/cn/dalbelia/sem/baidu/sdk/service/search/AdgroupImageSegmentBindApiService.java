/*
 * Declares the Feign endpoints that read, add and delete bindings between ad groups and image
 * segments, plus default helpers that wrap plain collections into the request bodies. Each helper
 * copies or maps its input into the matching request class and calls the annotated endpoint.
 * rebind chains the three endpoints: it looks up an ad group's current binds, deletes them by bind
 * id, and then adds one bind per new segment id.
 */
package cn.dalbelia.sem.baidu.sdk.service.search;

import cn.insmart.fx.common.lang.util.CollectionUtils;
import cn.dalbelia.sem.baidu.sdk.core.ApiService;
import cn.dalbelia.sem.baidu.sdk.core.dto.ListBodyResponse;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.AdBindSegIdType;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.AdgroupBindSegmentType;

import feign.RequestLine;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.function.Function;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 广告分组与图片数据包绑定服务
 */
public interface AdgroupImageSegmentBindApiService extends ApiService {

    @RequestLine("POST /json/sms/service/AdgroupImageSegmentBindService/getAdgroupImageSegmentBind")
    ListBodyResponse<AdgroupBindSegmentType> getAdgroupImageSegmentBind(GetAdgroupImageSegmentBindRequest request);

    @RequestLine("POST /json/sms/service/AdgroupImageSegmentBindService/addAdgroupImageSegmentBind")
    ListBodyResponse<AdBindSegIdType> addAdgroupImageSegmentBind(AddAdgroupImageSegmentBindRequest request);

    @RequestLine("POST /json/sms/service/AdgroupImageSegmentBindService/deleteAdgroupImageSegmentBind")
    ListBodyResponse<AdBindSegIdType> deleteAdgroupImageSegmentBind(DeleteAdgroupImageSegmentBindRequest request);

    default <E> ListBodyResponse<AdgroupBindSegmentType> getAdgroupImageSegmentBind(Collection<Long> adgroupIds) {
        // The ids are copied into a new ArrayList, so a null collection throws before any request
        // is sent. The field list is passed as null, so the request carries no field selection.
        return getAdgroupImageSegmentBind(new GetAdgroupImageSegmentBindRequest(new ArrayList<>(adgroupIds), null));
    }

    default <E> ListBodyResponse<AdBindSegIdType> addAdgroupImageSegmentBind(Collection<E> collection, Function<E, AdBindSegIdType> mapper) {
        // The mapper runs once per element, in stream order, so the request list has one entry per
        // input element. An empty collection sends an empty list.
        return addAdgroupImageSegmentBind(new AddAdgroupImageSegmentBindRequest(collection.stream().map(mapper).collect(Collectors.toList())));
    }

    default <E> ListBodyResponse<AdBindSegIdType> deleteAdgroupImageSegmentBind(Collection<Long> ids) {
        return deleteAdgroupImageSegmentBind(new DeleteAdgroupImageSegmentBindRequest(new ArrayList<>(ids)));
    }


    /**
     * 重新绑定：先删除分组已有的数据包绑定，再绑定 segmentIds
     */
    default <E> ListBodyResponse<AdBindSegIdType> rebind(final Long adgroupId, final Collection<Long> segmentIds) {
        // The lookup happens before the delete so that only binds present at call time are
        // removed. A failed lookup or delete throws, so no add runs beside stale binds.
        final var binds = getAdgroupImageSegmentBind(Collections.singleton(adgroupId)).checkFailure().getBody().getData();
        // When the lookup returns no binds, the delete call is skipped and the method goes
        // straight to adding segmentIds.
        if (CollectionUtils.isNotEmpty(binds)) {
            deleteAdgroupImageSegmentBind(binds.stream().map(AdgroupBindSegmentType::getBindId).collect(Collectors.toList())).checkFailure();
        }
        // Each segment id becomes one entry with the same ad group. For example, adgroupId 7 with
        // segmentIds [11, 12] yields (7, 11) and (7, 12). This response is returned without
        // checkFailure, so the caller must check whether the add succeeded.
        return addAdgroupImageSegmentBind(segmentIds, segmentId -> {
            AdBindSegIdType type = new AdBindSegIdType();
            type.setAdgroupId(adgroupId);
            type.setSegmentId(segmentId);
            return type;
        });
    }


    /**
     * Built by the collection-based lookup helper, which fills only adgroupIds.
     */
    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    class GetAdgroupImageSegmentBindRequest {

        List<Long> adgroupIds;

        List<String> fields;
    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    class AddAdgroupImageSegmentBindRequest {

        List<AdBindSegIdType> adgroupImageSegmentBindIdTypes;

    }

    @Data
    @NoArgsConstructor
    @AllArgsConstructor
    class DeleteAdgroupImageSegmentBindRequest {

        /**
         * Holds bind ids taken from the lookup's getBindId, not segment ids.
         */
        List<Long> bindIds;

    }

}
