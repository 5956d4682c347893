/*
 * Feign contract for obtaining a token: posts the service code and secret as the body, takes
 * headers from the map, and decodes the reply.
 */
package cn.dalbelia.sem.enroll.sdk.datong.service;

import cn.dalbelia.sem.enroll.sdk.datong.request.bo.TokenRequestBO;
import cn.dalbelia.sem.enroll.sdk.datong.response.bo.TokenResponseBO;

import feign.HeaderMap;
import feign.RequestLine;

import java.util.Map;

import javax.validation.constraints.NotNull;

public interface TokenService {

    @RequestLine("POST /authcenter/base/api/token")
    TokenResponseBO getToken(@HeaderMap @NotNull Map<String, Object> headers, @NotNull TokenRequestBO requestBO);

}
