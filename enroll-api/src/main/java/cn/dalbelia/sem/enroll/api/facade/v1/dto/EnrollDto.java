/*
 * Carries one registration's contact details, activity, car brand, manufacturer and serial,
 * purchase type, province and city, channel and custom parameters, plus validity and creation
 * timestamps; Lombok generates its accessors.
 */
package cn.dalbelia.sem.enroll.api.facade.v1.dto;

import lombok.Data;

import java.time.LocalDateTime;

@Data
public class EnrollDto {
    private String phone;
    private String name;
    private Long activityId;
    private String serialName;
    private Long serialId;
    private String manufacturerName;
    private Long manufacturerId;
    private Long brandId;
    private String brandName;
    private String buyType;
    private String provinceName;
    private Long provinceId;
    private String cityName;
    private Long cityId;
    private String channel;
    private String customParameters;
    private LocalDateTime validTime;
    private LocalDateTime createTime;
}
