package cn.dalbelia.sem.enroll.api.facade.v1.dto;

import lombok.Data;

/**
 * 活动内渠道报名数
 */
@Data
public class ActivityEnrollCount {
    /**
     * 活动ID
     */
    private Long activityId;
    /**
     * 事件ID
     */
    private Long eventId;
    /**
     * 渠道
     */
    private String channel;
    /**
     * 报名数
     */
    private Integer count;
}
