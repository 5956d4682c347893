/*
 * Holds the B3 span and trace ids that Coder copies from HTTP response headers onto a Response.
 */
package cn.dalbelia.sem.baidu.sdk.core.dto;

import lombok.Data;

@Data
public class HttpResponseHeader {

  private String xB3Spanid;

  private String xB3Traceid;



}
