/*
 * Holds the extend status of one activity on one channel, keyed by activity id plus channel enum.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import cn.dalbelia.sem.activity.api.facade.v1.enums.ActivityExtendStatusEnum;
import cn.dalbelia.sem.common.enums.ChannelEnum;

import lombok.Data;

/**
 * 活动采集行为状态
 */
@Data
public class ActivityExtendDTO {
    private Long activityId;
    private ChannelEnum channel;
    private ActivityExtendStatusEnum extendStatus;
}
