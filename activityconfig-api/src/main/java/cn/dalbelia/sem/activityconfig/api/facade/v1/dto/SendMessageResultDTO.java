/*
 * Result of sending to one phone: success flag and message.
 */
package cn.dalbelia.sem.activityconfig.api.facade.v1.dto;

import lombok.Data;

/**
 * 短信发送结果
 */
@Data
public class SendMessageResultDTO {
    private String phone;
    private Boolean success;
    private String message;
}
