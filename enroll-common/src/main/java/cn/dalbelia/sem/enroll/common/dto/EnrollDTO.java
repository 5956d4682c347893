/*
 * Serializable Lombok holder of one enroll record: contact, serial, province, city, channel and
 * creation time. listSelfBuildStationNotEntryId answers decode into it.
 */
package cn.dalbelia.sem.enroll.common.dto;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

@Data
public class EnrollDTO implements Serializable {
    private Long id;
    private Long entryId;
    private Long activityId;
    private String name;
    private String phone;
    private Long serialId;
    private String serialName;
    private Long provinceId;
    private String provinceName;
    private Long cityId;
    private String cityName;
    private String channel;
    private LocalDateTime createTime;
}
