/*
 * Status and message; data stays an untyped Object, whatever JSON arrives.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.Resp;

import lombok.Data;

/**
 * 从公海删除客户的结果
 */
@Data
public class OBCustomersDeleteResp {
    private Integer code;
    private String msg;
    private Object data;
}
