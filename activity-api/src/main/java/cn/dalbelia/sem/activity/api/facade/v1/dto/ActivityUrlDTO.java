/*
 * Associates one activity id with a single URL string.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * 活动URL
 */
@Data
public class ActivityUrlDTO {
    private Long activityId;
    private String url;
}
