package cn.dalbelia.sem.baidu.sdk.core.dto;

import lombok.Data;

/**
 * 失败信息
 */
@Data
public class Failure {

  /**
   * 错误码, the platform sends it as text
   */
  private Long code;

  /**
   * Response.checkFailure puts the whole failure list in its exception.
   */
  private String message;

  /**
   * 出错的参数位置, e.g. _params.keywordTypes[3].keywordId
   */
  private String position;
}
