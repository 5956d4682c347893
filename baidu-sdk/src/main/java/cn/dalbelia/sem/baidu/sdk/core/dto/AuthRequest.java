/*
 * Wraps a body of any type with the header that names the account and its token.
 */
package cn.dalbelia.sem.baidu.sdk.core.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 请求体: {"header": ..., "body": ...}
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class AuthRequest<T> {

  private NewAuthHeader header;

  private T body;
}
