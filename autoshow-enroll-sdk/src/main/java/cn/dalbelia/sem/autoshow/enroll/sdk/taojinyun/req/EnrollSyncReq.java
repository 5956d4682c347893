package cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.req;

import lombok.Data;

/**
 * 同步到公海的客户
 */
@Data
public class EnrollSyncReq {
    /**
     * 姓名
     */
    private String name;
    /**
     * 手机号
     */
    private String phone;
    /**
     * 备注
     */
    private String memo;
}
