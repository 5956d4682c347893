/*
 * Holds the ids and table name for one CSJ work-order update task, and its setters return this so
 * calls can be chained.
 */
package cn.dalbelia.sem.enroll.api.facade.v1.dto;

import lombok.Data;
import lombok.experimental.Accessors;

/**
 * @Description [CSJ工单修改任务]
 */
@Data
@Accessors(chain = true)
public class UpdateEnrollCSJDTO {
    private Long entryId;
    private String dealerId;
    private Long enrollId;
    private String enrollTableName;
    private Long enrollIndexId;
}
