/*
 * Wraps one text, sent as {"content":"hello"} in the push request body.
 */
package cn.dalbelia.sem.report.api.facade.v1.dto;

import lombok.Data;

/**
 * 企业微信机器人推送内容
 */
@Data
public class PushContentDTO {
    private String content;
}
