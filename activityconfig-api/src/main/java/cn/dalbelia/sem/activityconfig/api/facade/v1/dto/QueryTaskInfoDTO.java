/*
 * Task query: one activity id and a list of task id strings.
 */
package cn.dalbelia.sem.activityconfig.api.facade.v1.dto;

import java.util.List;

import lombok.Data;

/**
 * ADC任务查询条件
 */
@Data
public class QueryTaskInfoDTO {
    private Long activityId;
    private List<String> taskIds;
}
