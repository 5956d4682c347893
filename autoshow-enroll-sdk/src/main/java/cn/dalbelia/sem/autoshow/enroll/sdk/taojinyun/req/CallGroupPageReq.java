package cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.req;

import lombok.Data;

/**
 * 分组列表分页查询
 */
@Data
public class CallGroupPageReq {
    /**
     * 当前页
     */
    private Integer current;
    /**
     * 每页条数
     */
    private Integer size;
}
