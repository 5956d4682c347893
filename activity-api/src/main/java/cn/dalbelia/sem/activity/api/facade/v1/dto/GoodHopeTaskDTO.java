/*
 * Task record: row id, task id, name and manufacturer id as a string.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * 好望角任务
 */
@Data
public class GoodHopeTaskDTO {
    private Long id;
    private Long taskId;
    private String taskName;
    private String manufacturerId;
}
