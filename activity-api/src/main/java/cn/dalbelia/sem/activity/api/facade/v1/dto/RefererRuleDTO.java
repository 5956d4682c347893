/*
 * Rule pairing a referer string with a channel name string.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * referer规则
 */
@Data
public class RefererRuleDTO {
    private Long id;
    private String referer;
    private String channel;
}
