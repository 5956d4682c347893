/*
 * Outcome of a code check as an integer code and message.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * 短信验证码校验结果
 */
@Data
public class PhoneCheckCodeDTO {
    private Integer code;
    private String message;
}
