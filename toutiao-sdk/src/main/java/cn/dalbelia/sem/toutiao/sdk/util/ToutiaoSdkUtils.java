package cn.dalbelia.sem.toutiao.sdk.util;

import cn.dalbelia.sem.toutiao.sdk.config.ResponseCodeConfig;
import cn.dalbelia.sem.toutiao.sdk.response.bo.ResponseBO;
import cn.insmart.fx.common.lang.util.StringUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;

public class ToutiaoSdkUtils {
    /**
     * create Json Token Header
     * @param accessToken token
     * @return map
     */
    public static Map<String, Object> createJsonTokenHeader(String accessToken) {
        return createTokenHeader(accessToken, MediaType.APPLICATION_JSON_VALUE, null);
    }

    /**
     * create data token header
     * @param accessToken token
     * @return map
     */
    public static Map<String, Object> createDataHeader(String accessToken) {
        // Without Content-Type, the encoder and client choose it, which multipart or form bodies
        // need.
        return createTokenHeader(accessToken, null, null);
    }


    /**
     * response isok
     * @param responseBO response
     * @return result
     */
    public static boolean responseIsOk(ResponseBO responseBO) {
        // A null response counts as failed, and the code is compared with equals, so a null code
        // is also not OK.
        return responseBO != null && ResponseCodeConfig.OK.equals(responseBO.getCode());
    }


    /**
     * create token header
     * @param accessToken token
     * @param contentType content type
     * @param isXDebugMode mode
     * @return map
     */
    public static Map<String, Object> createTokenHeader(String accessToken, String contentType, Boolean isXDebugMode) {
        // A null token fails here at once instead of sending a request without credentials.
        Objects.requireNonNull(accessToken);
        Map<String, Object> returnHeaderMap = new HashMap<>(2);
        returnHeaderMap.put("Access-Token", accessToken);
        if (StringUtils.isNotBlank(contentType)) {
            returnHeaderMap.put(HttpHeaders.CONTENT_TYPE, contentType);
        }
        if (isXDebugMode != null) {
            // The flag is sent as 1 or 0, not true or false; null leaves the header out.
            returnHeaderMap.put("X-Debug-Mode", isXDebugMode ? 1 : 0);
        }
        return returnHeaderMap;
    }
}
