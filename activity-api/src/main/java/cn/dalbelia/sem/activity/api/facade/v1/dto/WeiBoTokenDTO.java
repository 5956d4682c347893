/*
 * Access token string held under a numeric id, decoded by getToken.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * 微博Token
 */
@Data
public class WeiBoTokenDTO {
    private Long id;
    private String accessToken;
}
