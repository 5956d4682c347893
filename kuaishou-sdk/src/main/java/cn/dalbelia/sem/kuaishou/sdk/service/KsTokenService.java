package cn.dalbelia.sem.kuaishou.sdk.service;

import cn.dalbelia.sem.kuaishou.sdk.core.dto.request.TokenRequest;
import cn.dalbelia.sem.kuaishou.sdk.core.dto.response.TokenData;
import cn.dalbelia.sem.kuaishou.sdk.service.dto.Response;

import feign.RequestLine;

/**
 * 创建 or 刷新的 token 都返回同一份对象
 */
public interface KsTokenService extends ApiService {

    String ACCESS_TOKEN 	= "/rest/openapi/oauth2/authorize/access_token";
    String REFRESH_TOKEN 	= "/rest/openapi/oauth2/authorize/refresh_token";

    /**
     * 由授权码获取访问令牌
     *
     * @param request 授权请求参数
     * @return Token对象
     */
    @RequestLine("POST " + ACCESS_TOKEN)
    Response<TokenData> accessToken(TokenRequest request);

    /**
     * 刷新访问令牌
     * @param request 刷新请求参数
     * @return Token对象
     */
    @RequestLine("POST " + REFRESH_TOKEN)
    Response<TokenData> refreshToken(TokenRequest request);
}
