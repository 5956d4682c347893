/*
 * Code check result as an enum plus message; the test decodes the enum from its constant name.
 */
package cn.dalbelia.sem.activityconfig.api.facade.v1.dto;

import cn.dalbelia.sem.activityconfig.common.enums.PhoneCodeCheckResultEnum;

import lombok.Data;

/**
 * 验证码校验结果
 */
@Data
public class CheckCodeResultDTO {
    private PhoneCodeCheckResultEnum result;
    private String message;
}
