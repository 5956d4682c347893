/*
 * Numeric status and message, with data as a list of Long IDs.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.Resp;

import java.util.List;

import lombok.Data;

/**
 * 同步客户到公海的结果，data 为客户ID
 */
@Data
public class EnrollSyncResp {
    private Integer code;
    private String msg;
    private List<Long> data;
}
