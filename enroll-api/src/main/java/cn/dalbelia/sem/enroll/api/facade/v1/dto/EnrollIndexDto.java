/*
 * Lombok data holder of one enroll index entry. It links an enroll record and its table to a
 * dealer, user, media, plan and ad. The enroll client decodes ttSyncIndex and getCsjDealerById
 * answers into it, where createTime arrives as ISO text such as 2024-01-05T13:07:09.
 */
package cn.dalbelia.sem.enroll.api.facade.v1.dto;

import lombok.Data;

import java.time.LocalDateTime;

/**
 * 报名索引
 */
@Data
public class EnrollIndexDto {
    /**
     * Row ID of the index entry; uuid is the key getUuidIndex looks entries up by.
     */
    private Long id;
    private String uuid;
    /**
     * 报名ID
     */
    private Long enrollId;
    /**
     * 报名表名
     */
    private String enrollTableName;
    /**
     * 报名主键ID
     */
    private Long entryId;
    /**
     * 商家ID
     */
    private String dealerId;
    /**
     * 商家名称
     */
    private String dealerName;
    /**
     * 用户ID
     */
    private Long userId;
    /**
     * 媒体ID
     */
    private Long mediaId;
    /**
     * 媒体名称
     */
    private String mediaName;
    /**
     * 计划ID
     */
    private Long planId;
    /**
     * 计划名称
     */
    private String planName;
    /**
     * 广告ID
     */
    private Long adId;
    /**
     * 广告名称
     */
    private String adName;
    private LocalDateTime createTime;
}
