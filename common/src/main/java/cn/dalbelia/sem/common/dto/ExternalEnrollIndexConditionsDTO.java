/*
 * Lombok data holder of an enroll index lookup: activity, creation time and phone.
 */
package cn.dalbelia.sem.common.dto;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 活动Id,创建时间,手机号
 */
@Data
public class ExternalEnrollIndexConditionsDTO {
    private Long activityId;
    private LocalDateTime createTime;
    private String phone;
}
