/*
 * Event node with its own id, parent id pid and name.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * 活动事件
 */
@Data
public class EventDTO {
    private Long id;
    private Long pid;
    private String name;
}
