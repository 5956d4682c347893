/*
 * Uploads an ad video by posting a request object as multipart form data to the video upload path,
 * with the header map supplying further headers.
 */
package cn.dalbelia.sem.toutiao.sdk.service;

import cn.dalbelia.sem.toutiao.sdk.request.bo.AdVideoRequestBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.AdVideoResponseBO;

import feign.HeaderMap;
import feign.Headers;
import feign.RequestLine;

import java.util.Map;

public interface AdVideoService extends ApiService {
    @RequestLine("POST /file/video/ad/")
    @Headers("Content-Type: multipart/form-data")
    AdVideoResponseBO create(@HeaderMap Map<String, Object> headers, AdVideoRequestBO adImageRequestBO);
}
