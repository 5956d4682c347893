/*
 * Phone number paired with the code entered for it.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * 短信验证码
 */
@Data
public class CheckCodeDTO {
    private String phone;
    private String code;
}
