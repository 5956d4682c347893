/*
 * Stored verification code for one phone, with its code type and expiry and creation times held as
 * LocalDateTime without a zone.
 */
package cn.dalbelia.sem.activityconfig.api.facade.v1.dto;

import cn.dalbelia.sem.activityconfig.common.enums.PhoneCodeTypeEnum;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 手机验证码
 */
@Data
public class PhoneCodeDTO {
    private Long id;
    private String phone;
    private String code;
    private PhoneCodeTypeEnum type;
    private LocalDateTime expireTime;
    private LocalDateTime createTime;
}
