package cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.Resp;

/**
 * Has no accessors or annotations, so Jackson cannot fill these private fields as written.
 */
public class CallGroupResp {
    private Integer code;
    private String msg;
    private Long data;
}
