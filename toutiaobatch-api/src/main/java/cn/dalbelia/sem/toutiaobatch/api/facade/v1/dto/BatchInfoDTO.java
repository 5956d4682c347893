/*
 * Batch details for an ad or promotion: activity and project ids, plus brand, manufacturer and
 * serial ids with their names.
 */
package cn.dalbelia.sem.toutiaobatch.api.facade.v1.dto;

import cn.dalbelia.sem.common.enums.RoleEnum;
import lombok.Data;

@Data
public class BatchInfoDTO {

    private Long activityId;

    private Long projectId;

    private Long brandId;

    private String brandName;

    private Long manufacturerId;

    private String manufacturerName;

    private Long serialId;

    private String serialName;

    private Long roleId;

    /**
     * Stays BATCH unless the sender supplies another role.
     */
    private RoleEnum roleEnum = RoleEnum.BATCH;

}
