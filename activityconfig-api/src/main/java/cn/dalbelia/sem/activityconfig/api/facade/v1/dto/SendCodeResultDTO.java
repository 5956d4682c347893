/*
 * Result of a send request as an enum plus message; the test decodes it by constant name.
 */
package cn.dalbelia.sem.activityconfig.api.facade.v1.dto;

import cn.dalbelia.sem.activityconfig.common.enums.PhoneCodeSendResultEnum;

import lombok.Data;

/**
 * 验证码发送结果
 */
@Data
public class SendCodeResultDTO {
    private PhoneCodeSendResultEnum result;
    private String message;
}
