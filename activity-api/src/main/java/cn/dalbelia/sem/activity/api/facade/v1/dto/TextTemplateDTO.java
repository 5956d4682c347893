/*
 * Text template row: channel enum, creative name, title and integer status; listByChannelCreative
 * decodes lists of it.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import cn.dalbelia.sem.common.enums.ChannelEnum;

import lombok.Data;

/**
 * 文案模板
 */
@Data
public class TextTemplateDTO {
    private Long id;
    private ChannelEnum channel;
    private String creativeName;
    private String title;
    private Integer status;
}
