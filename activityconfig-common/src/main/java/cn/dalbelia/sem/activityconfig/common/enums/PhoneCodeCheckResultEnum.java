/*
 * Lists the outcomes of checking a phone verification code. Each outcome has a numeric code, a
 * short description and a user-facing message; SUCCESS is 0 and every failure is negative.
 */
package cn.dalbelia.sem.activityconfig.common.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;

public enum PhoneCodeCheckResultEnum {

    NOT_REQUEST(-3, "未申请验证码", "用户未申请验证码"),
    SUBMIT_TOO_MANY(-4, "频繁验证", "频繁验证"),
    WRONG(-2, "验证码错误", "验证码错误"),
    EXPIRE(-1, "验证码已过期", "验证码已过期,请重新申请"),
    SUCCESS(0, "验证码已正确", "通过");

    /**
     * MyBatis-Plus persists this number. Each constant uses a distinct value from -4 to 0, so a
     * stored number maps back to exactly one outcome.
     */
    @EnumValue
    int originalValue;
    String description;
    String message;

    PhoneCodeCheckResultEnum(final int originalValue, final String description, final String message) {
        this.originalValue = originalValue;
        this.description = description;
        this.message = message;
    }

    public int getOriginalValue() {
        return originalValue;
    }

    public String getDescription() {
        return description;
    }

    public String getMessage() {
        return message;
    }
}
