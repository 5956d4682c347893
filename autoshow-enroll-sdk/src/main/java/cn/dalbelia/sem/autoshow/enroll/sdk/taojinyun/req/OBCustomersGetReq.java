package cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.req;

import lombok.Data;

/**
 * 公海客户分页查询
 */
@Data
public class OBCustomersGetReq {
    /**
     * 当前页
     */
    private Integer current;
    /**
     * 每页条数
     */
    private Integer size;
    /**
     * 分组ID
     */
    private Long groupId;
}
