/*
 * Maps a phone, held as Long rather than String, to an event name.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * 手机号的活动名
 */
@Data
public class EventNameDTO {
    private Long phone;
    private String eventName;
}
