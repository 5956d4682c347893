/*
 * Declares a Feign client with a single POST call that uploads images and parses the reply as a
 * list of ImageType results, sending an UploadRequest as the body.
 */
package cn.dalbelia.sem.baidu.sdk.service.search;

import cn.dalbelia.sem.baidu.sdk.core.ApiService;
import cn.dalbelia.sem.baidu.sdk.core.dto.ListBodyResponse;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.ImageType;
import cn.dalbelia.sem.baidu.sdk.service.search.dto.UploadType;

import feign.RequestLine;

import java.util.List;

import lombok.Data;

/**
 * 图片管理
 *
 */
public interface ImageManagementApiService extends ApiService {

  /**
   * 上传图片
   */
  @RequestLine("POST /json/sms/service/ImageManagementService/uploadImage")
  ListBodyResponse<ImageType> uploadImage(UploadRequest request);

  @Data
  class UploadRequest {

    /**
     * These defaults hold unless changed through the Lombok-generated setters, while items has no
     * default and stays null until set.
     */
    String productLine = "FENGCHAO";
    List<UploadType> items;
    Boolean needMola = true;
    Boolean addImage = true;
  }
}
