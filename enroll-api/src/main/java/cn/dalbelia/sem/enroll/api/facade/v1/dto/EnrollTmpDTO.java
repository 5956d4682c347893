/*
 * Lombok data holder of an enroll waiting to be pushed. It carries activity, contact, serial,
 * region and channel, plus createTime and the pushTime set once it is sent.
 */
package cn.dalbelia.sem.enroll.api.facade.v1.dto;

import lombok.Data;

import java.time.LocalDateTime;

/**
 * 待推送的报名
 */
@Data
public class EnrollTmpDTO {
    /**
     * 记录ID，推送后交给 updateTempEnrollPushTime
     */
    private Long id;
    private Integer activityId;
    private String name;
    private String phone;
    private Long serialId;
    private String serialName;
    private String provinceName;
    private String cityName;
    private String channel;
    private LocalDateTime createTime;
    /**
     * 推送时间
     */
    private LocalDateTime pushTime;
}
