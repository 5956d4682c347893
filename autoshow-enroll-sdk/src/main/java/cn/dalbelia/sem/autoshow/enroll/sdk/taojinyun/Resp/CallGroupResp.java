/*
 * Result of a group operation: code, message and numeric data.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.Resp;

import lombok.Data;

/**
 * 分组操作结果
 */
@Data
public class CallGroupResp {
    private Integer code;
    private String msg;
    private Long data;
}
