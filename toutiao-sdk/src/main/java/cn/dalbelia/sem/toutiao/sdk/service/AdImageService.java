/*
 * Two overloads post to the same image upload path. One sends a request object through the
 * client's normal encoder. The other declares a multipart content type so that a request carrying
 * a file can be sent as form data.
 */
package cn.dalbelia.sem.toutiao.sdk.service;

import cn.dalbelia.sem.toutiao.sdk.request.bo.AdImageFileRequestBO;
import cn.dalbelia.sem.toutiao.sdk.request.bo.AdImageRequestBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.AdImageResponseBO;

import feign.HeaderMap;
import feign.Headers;
import feign.RequestLine;

import java.util.Map;

import javax.validation.constraints.NotNull;

public interface AdImageService extends ApiService {

    @RequestLine("POST /file/image/ad/")
    AdImageResponseBO create(@HeaderMap @NotNull Map<String, Object> headers, @NotNull AdImageRequestBO adImageRequestBO);

    /** 支持上传二进制图片 */
    @RequestLine("POST /file/image/ad/")
    @Headers("Content-Type: multipart/form-data")
    AdImageResponseBO create(@HeaderMap Map<String, Object> headers, AdImageFileRequestBO adImageRequestBO);
}
