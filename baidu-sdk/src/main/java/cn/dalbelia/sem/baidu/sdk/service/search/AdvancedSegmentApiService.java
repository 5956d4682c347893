/*
 * Declares the Feign endpoints for getting, adding, updating and deleting segments. The
 * addImageSegment overloads enforce a batch limit of five and then delegate to addSegment. The
 * add, update and delete request types all carry their payload in the items list they inherit from
 * AbstractRequest.
 */
package cn.dalbelia.sem.baidu.sdk.service.search;

import cn.dalbelia.sem.baidu.sdk.core.ApiService;
import cn.dalbelia.sem.baidu.sdk.core.dto.ListBody;
import cn.dalbelia.sem.baidu.sdk.core.dto.ListBodyResponse;
import cn.dalbelia.sem.baidu.sdk.core.dto.Response;
import cn.dalbelia.sem.baidu.sdk.core.exception.SdkException;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.AdvancedSegmentRespone;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.AdvancedSegmentType;

import feign.RequestLine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;

/**
 * 数据包服务
 */
public interface AdvancedSegmentApiService extends ApiService {

    @RequestLine("POST /json/sms/service/AdvancedSegmentService/getSegment")
    ListBodyResponse<AdvancedSegmentRespone> getSegment(GetRequest request);

    /**
     * 创建数据包，返回数组，每一项对应一个数据包的处理结果
     */
    @RequestLine("POST /json/sms/service/AdvancedSegmentService/addSegment")
    ListBodyResponse<AdvancedSegmentType> addSegment(AddImageSegmentRequest request);

    @RequestLine("POST /json/sms/service/AdvancedSegmentService/updateSegment")
    ListBodyResponse<AdvancedSegmentType> updateSegment(UpdateImageSegmentRequest request);

    @RequestLine("POST /json/sms/service/AdvancedSegmentService/deleteSegment")
    ListBodyResponse<AdvancedSegmentType> deleteSegment(DelImageSegmentRequest request);


    /**
     * 上传图片客户端包 一批 最大 5 条
     */
    default Response<ListBody<AdvancedSegmentType>> addImageSegment(AdvancedSegmentType... addSegmentTypes) {
        // The varargs array is wrapped as a list so it passes through the same size check as the
        // collection overload.
        return addImageSegment(Arrays.asList(addSegmentTypes));
    }

    /**
     * 上传图片客户端包 一批 最大 5 条
     */
    default Response<ListBody<AdvancedSegmentType>> addImageSegment(Collection<AdvancedSegmentType> addSegmentTypes) {

        // A batch of six or more throws SdkException before any request is built; a batch of five
        // or fewer goes on to the request.
        if (CollectionUtils.size(addSegmentTypes) > 5) {
            throw new SdkException("图片上传一批最大 5 条");
        }

        final var request = new AddImageSegmentRequest();
        // The elements are copied into a new ArrayList, so the request holds its own list rather
        // than the caller's collection.
        request.setItems(new ArrayList<>(addSegmentTypes));

        // The batch is sent through the annotated addSegment endpoint. Its ListBodyResponse is
        // returned as the declared Response type.
        return addSegment(request);
    }


    /**
     * 根据IdType条件获得数据包Id 列表
     */
    @Data
    class GetRequest {

        /**
         * 数据包ID列表
         */
        List<Long> ids;

        /**
         * Sent alongside ids in the same request.
         */
        Integer idType;

        /**
         * 数据包类型列表
         */
        List<Long> segmentTypes;

        /**
         * 排序方式命令
         */
        String orderBy;

        List<Integer> limit;
    }


    @EqualsAndHashCode(callSuper = false)
    @NoArgsConstructor
    @Data
    class AddImageSegmentRequest extends AbstractRequest {
    }

    @EqualsAndHashCode(callSuper = false)
    @NoArgsConstructor
    @Data
    class UpdateImageSegmentRequest extends AbstractRequest {
    }

    @EqualsAndHashCode(callSuper = false)
    @NoArgsConstructor
    @Data
    class DelImageSegmentRequest extends AbstractRequest {
    }

    @Data
    abstract class AbstractRequest {

        /**
         * Shared payload for the add, update and delete requests. Each subclass only fixes which
         * endpoint the request is meant for.
         */
        List<AdvancedSegmentType> items;
    }

}
