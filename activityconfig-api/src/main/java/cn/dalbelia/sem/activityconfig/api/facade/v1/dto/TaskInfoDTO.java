/*
 * Task id string with its activity id and task name.
 */
package cn.dalbelia.sem.activityconfig.api.facade.v1.dto;

import lombok.Data;

/**
 * ADC任务信息
 */
@Data
public class TaskInfoDTO {
    private String taskId;
    private Long activityId;
    private String taskName;
}
