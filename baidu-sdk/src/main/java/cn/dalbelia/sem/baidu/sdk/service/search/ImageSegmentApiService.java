/*
 * Declares Feign POST calls that query, add and update image segment plans, each returning a
 * Response wrapping a list body of SegmentType. Two default overloads of addImageSegment let
 * callers pass AddSegmentType items directly. The varargs form turns its arguments into a list and
 * hands it to the collection form. The collection form checks the batch size, builds an
 * AddImageSegmentRequest and only then makes the Feign call. The request classes are Lombok data
 * holders sent as the POST body.
 */
package cn.dalbelia.sem.baidu.sdk.service.search;

import cn.dalbelia.sem.baidu.sdk.core.ApiService;
import cn.dalbelia.sem.baidu.sdk.core.dto.ListBody;
import cn.dalbelia.sem.baidu.sdk.core.dto.Response;
import cn.dalbelia.sem.baidu.sdk.core.exception.SdkException;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.AddSegmentType;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.AdvancedSegmentType;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.SegmentType;

import feign.RequestLine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import org.apache.commons.collections4.CollectionUtils;

/**
 * 图片投放
 */
public interface ImageSegmentApiService extends ApiService {

  /**
   * 查询图片推广计划
   */
  @RequestLine("POST /json/sms/service/ImageSegmentService/getImageSegmentRequest")
  Response<ListBody<SegmentType>> getImageSegmentRequest(GetImageSegmentRequest request);

  /**
   * 添加图片推广计划
   */
  @RequestLine("POST /json/sms/service/ImageSegmentService/addImageSegment")
  Response<ListBody<SegmentType>> addImageSegment(AddImageSegmentRequest request);

  /**
   * 更新图片推广计划
   */
  @RequestLine("POST /json/sms/service/ImageSegmentService/updateImageSegment")
  Response<ListBody<SegmentType>> updateImageSegment(UpdateImageSegmentRequest request);

  /**
   * 查询图片计划
   */
  @RequestLine("POST /json/sms/service/ImageSegmentService/getSegment")
  Response<ListBody<SegmentType>> getSegment(SegmentQueryRequest request);

  /**
   * 添加图片计划
   */
  @RequestLine("POST /json/sms/service/ImageSegmentService/addSegment")
  Response<ListBody<SegmentType>> addSegment(SegmentAddRequest request);

  /**
   * 更新图片计划
   */
  @RequestLine("POST /json/sms/service/ImageSegmentService/updateSegment")
  Response<ListBody<SegmentType>> updateSegment(SegmentModRequest request);



  /**
   * Arrays.asList keeps the argument order, and an empty call passes an empty list, which has size
   * 0 and clears the batch check.
   */
  default Response<ListBody<SegmentType>> addImageSegment(AddSegmentType... addSegmentTypes) {
    return addImageSegment(Arrays.asList(addSegmentTypes));
  }

  /**
   * 一批最多 5 条
   */
  default Response<ListBody<SegmentType>> addImageSegment(Collection<AddSegmentType> addSegmentTypes) {
    // The limit is checked before any request is built, so a batch of 6 items throws SdkException
    // with no HTTP call made, while a batch of 5 goes through.
    if (CollectionUtils.size(addSegmentTypes) > 5) {
      throw new SdkException("图片上传一批最大 5 条");
    }
    // The ArrayList copy means later changes to the caller's collection do not reach the request,
    // and preview is fixed to false on this path.
    return addImageSegment(new AddImageSegmentRequest(new ArrayList<>(addSegmentTypes), Boolean.FALSE));
  }

  @Data
  class GetImageSegmentRequest {
    /**
     * 计划id
     */
    List<Long> segmentIds;

    /**
     * 计划的其他属性
     */
    List<String> segmentFields;
  }
  /**
   * The all-args constructor takes addSegmentRequestTypes first and preview second, which is the
   * order the default addImageSegment relies on.
   */
  @Data
  @NoArgsConstructor
  @AllArgsConstructor
  class AddImageSegmentRequest {
    /**
     * 计划内容,详情见AddSegmentType
     */
    List<AddSegmentType> addSegmentRequestTypes;

    /**
     * Left null by the no-arg constructor; callers using the default overloads always send false.
     */
    Boolean preview;
  }

  @Data
  class UpdateImageSegmentRequest {
    /**
     * 计划列表
     */
    List<AdvancedSegmentType> segmentTypes;
  }

  class SegmentQueryRequest {

  }

  class SegmentAddRequest {

  }

  class SegmentModRequest {

  }
}
