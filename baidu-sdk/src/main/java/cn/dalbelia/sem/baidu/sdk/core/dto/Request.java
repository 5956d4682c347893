/*
 * Older envelope whose header carries username, password, token and target; toString omits the
 * password and token.
 */
package cn.dalbelia.sem.baidu.sdk.core.dto;

import lombok.Data;
import lombok.ToString;

/**
 * 旧的请求体, 用户名密码形式的请求头
 */
@Data
public class Request<T> {

  private Header header;

  private T body;

  @Data
  public static class Header {

    private String username;

    @ToString.Exclude
    private String password;

    @ToString.Exclude
    private String token;

    private String target;
  }
}
