/*
 * One lead: its id, phone and the event id it belongs to.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * 线索
 */
@Data
public class EnrollDTO {
    private Long id;
    private String phone;
    private Long eventId;
}
