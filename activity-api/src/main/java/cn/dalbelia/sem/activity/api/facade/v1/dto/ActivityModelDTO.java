/*
 * One model entry of an activity, with display name and sort sequence.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * 活动车型
 */
@Data
public class ActivityModelDTO {
    private Long id;
    private Integer actId;
    private String name;
    private Integer sortSeq;
}
