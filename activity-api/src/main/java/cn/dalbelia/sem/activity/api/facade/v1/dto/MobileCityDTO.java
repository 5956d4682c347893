/*
 * Province and city names found for one phone number.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * 手机号归属城市
 */
@Data
public class MobileCityDTO {
    private String phone;
    private String provinceName;
    private String cityName;
}
