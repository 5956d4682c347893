/*
 * Base Feign interface whose @Headers annotation supplies the JSON Content-Type and Accept
 * headers.
 */
package cn.dalbelia.sem.sogou.sdk.service;

import feign.Headers;

/*
 API 接口抽象
 所有属于API 请求的接口需要继承这个接口
 */
@Headers(value = {ApiService.CONTENT_TYPE, ApiService.ACCEPT})
public interface ApiService {
    String CONTENT_TYPE = "Content-Type: application/json";
    String ACCEPT = "Accept: application/json";
}
