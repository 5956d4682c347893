/*
 * The account name and its access token, sent with each request.
 */
package cn.dalbelia.sem.baidu.sdk.core.dto;

import lombok.Data;

/**
 * 请求头: 推广账号与其 token
 */
@Data
public class NewAuthHeader {

  private String userName;

  private String accessToken;
}
