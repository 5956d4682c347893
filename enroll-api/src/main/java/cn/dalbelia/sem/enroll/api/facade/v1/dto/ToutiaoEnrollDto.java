/*
 * Carries one Toutiao enrollment: ad, creative and advertiser ids, contact and location details,
 * brand, manufacturer and serial ids with names, plus a level and flags. Lombok supplies the
 * accessors, and isSecondEnroll holds the only logic.
 */
package cn.dalbelia.sem.enroll.api.facade.v1.dto;

import lombok.Data;

import java.time.LocalDateTime;

@Data
public class ToutiaoEnrollDto {

    private Long speId;

    private Long ttAdId;

    private Long ttCreativeId;

    private String name;

    private String telephone;

    private String address;

    private String provinceName;

    private String cityName;

    private String channel;

    private Integer isSystem;

    private String ttAdName;

    private Long ttAdvertiserId;

    private Long brandId;

    private String brandName;

    private Long manufacturerId;

    private String manufacturerName;

    private Long serialId;

    private String serialName;

    private LocalDateTime createTime;

    private String externalUrl;

    private Long pid;

    private Integer level;

    private Boolean isCheckManufacturer;

    private Boolean isAutoShow;

    /**
     * Returns true only when level equals 2. The Integer is unboxed for this comparison, so level
     * must be set before the call.
     */
    public Boolean isSecondEnroll() {
        return this.level == 2;
    }
}
