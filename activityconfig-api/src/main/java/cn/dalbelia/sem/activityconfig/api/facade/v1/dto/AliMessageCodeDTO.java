/*
 * Message template row: id, template code, name and content text.
 */
package cn.dalbelia.sem.activityconfig.api.facade.v1.dto;

import lombok.Data;

/**
 * 阿里短信模板
 */
@Data
public class AliMessageCodeDTO {
    private Long id;
    private String code;
    private String name;
    private String content;
}
