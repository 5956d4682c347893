package cn.dalbelia.sem.enroll.api.facade.v1.dto;

import lombok.Data;

import java.time.LocalDate;

/**
 * 指定日期的报名数
 */
@Data
public class CountEnroll {
    /**
     * 关键词或广告组ID，见 IdTypeEnum
     */
    private Long id;
    /**
     * 报名日期
     */
    private LocalDate date;
    /**
     * 报名数
     */
    private Integer count;
}
