/*
 * Advertiser id and domain pair; Lombok generates accessors, equals and toString.
 */
package cn.dalbelia.sem.toutiao.common.dto;

import lombok.Data;

@Data
public class AdvertiserDTO {
    private Long advertiserId;
    private String domain;
}
