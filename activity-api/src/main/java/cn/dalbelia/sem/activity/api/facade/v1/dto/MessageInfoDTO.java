/*
 * Message content with its own id and parent id pid.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * 消息
 */
@Data
public class MessageInfoDTO {
    private Long id;
    private Long pid;
    private String content;
}
