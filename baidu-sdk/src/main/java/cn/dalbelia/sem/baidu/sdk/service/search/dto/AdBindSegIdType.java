/*
 * Pairs a segment id with an ad group id, with Lombok-generated accessors.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.dto;

import lombok.Data;

/**
 * 二次触达包与adgroup的对应关系
 */
@Data
public class AdBindSegIdType {
    Long segmentId;
    Long adgroupId;
}
