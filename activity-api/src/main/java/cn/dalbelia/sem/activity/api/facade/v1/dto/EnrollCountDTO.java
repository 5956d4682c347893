/*
 * Lead count for the id it carries, as decoded from getEnrollCount.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * 渠道线索数量
 */
@Data
public class EnrollCountDTO {
    private Long id;
    private Long count;
}
