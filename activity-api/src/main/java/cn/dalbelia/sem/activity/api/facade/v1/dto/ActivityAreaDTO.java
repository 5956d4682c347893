/*
 * Links one activity id to a single area, given by numeric code and name.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * 活动区域
 */
@Data
public class ActivityAreaDTO {
    private Long activityId;
    private Long areaCode;
    private String areaName;
}
