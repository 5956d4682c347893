/*
 * Carries query filters as a plain mutable holder: a begin and end time, manufacturer IDs, city
 * and province names, and a nullable country flag.
 */
package cn.dalbelia.sem.enroll.api.facade.v1.dto;

import lombok.Data;

import java.time.LocalDateTime;
import java.util.Collection;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over all six fields.
 */
@Data
public class AdAnalysisSecondEnrollQueryDto {
    /**
     * 开始时间
     */
    private LocalDateTime beginTime;
    /**
     * 结束时间
     */
    private LocalDateTime endTime;
    /**
     * 厂商ID
     */
    private Collection<Long> manufacturerIds;
    /**
     * 城市名
     */
    private Collection<String> cityNames;
    /**
     * 省名称
     */
    private Collection<String> provinceNames;
    /**
     * 是否为国别
     */
    private Boolean isCountry;
}
