/*
 * Pairs one activity id with its event type and brand name strings.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * 活动类型和品牌名
 */
@Data
public class ActivityEventTypeAndBrandNameDTO {
    private Long id;
    private String eventType;
    private String brandName;
}
