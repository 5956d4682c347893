/*
 * Body for the token calls. Snake-case naming writes the fields as auth_code and refresh_token,
 * and NON_NULL drops whichever is unset, so a request with only authCode "c" serializes to
 * {"auth_code":"c"}. Setters return this, so they can be chained.
 */
package cn.dalbelia.sem.kuaishou.sdk.core.dto.request;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class TokenRequest {
    /**
     * 授权码
     */
    private String authCode;
    /**
     * 刷新令牌
     */
    private String refreshToken;
}
