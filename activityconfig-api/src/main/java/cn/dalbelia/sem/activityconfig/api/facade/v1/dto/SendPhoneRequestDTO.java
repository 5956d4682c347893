/*
 * Asks for a code of the given type to be sent to a phone; the test expects it serialized as
 * phone, then type.
 */
package cn.dalbelia.sem.activityconfig.api.facade.v1.dto;

import cn.dalbelia.sem.activityconfig.common.enums.PhoneCodeTypeEnum;

import lombok.Data;

/**
 * 发送验证码请求
 */
@Data
public class SendPhoneRequestDTO {
    private String phone;
    private PhoneCodeTypeEnum type;
}
