/*
 * Repeat-lead check criteria: activity, phone and channel; the facade test posts it as JSON.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import cn.dalbelia.sem.common.enums.ChannelEnum;

import lombok.Data;

/**
 * 线索重复检测条件
 */
@Data
public class CheckRepeatChannelEnrollDTO {
    private Long activityId;
    private String phone;
    private ChannelEnum channel;
}
