/*
 * Lists the outcomes of sending a phone verification code, each with a numeric code, a description
 * and a message. 0 means the code was sent and negative values mean it was not.
 */
package cn.dalbelia.sem.activityconfig.common.enums;

import com.baomidou.mybatisplus.annotation.EnumValue;

public enum PhoneCodeSendResultEnum {

    SUBMIT_TOO_MANY(-2, "验证码发送频繁", "验证码发送频繁"),
    SUBMIT_TOO_FAST(-2, "验证码发送太快", "验证码发送太快"),
    ERROR(-1, "验证码发送失败", "验证码发送失败"),
    SUCCESS(0, "验证码发送成功", "验证码发送成功");

    @EnumValue
    int originalValue;
    String description;
    String message;

    PhoneCodeSendResultEnum(final int originalValue, final String description, final String message) {
        this.originalValue = originalValue;
        this.description = description;
        this.message = message;
    }

    /**
     * Returns the persisted number. SUBMIT_TOO_MANY and SUBMIT_TOO_FAST both return -2, so compare
     * the constants themselves to tell those two apart.
     */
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
