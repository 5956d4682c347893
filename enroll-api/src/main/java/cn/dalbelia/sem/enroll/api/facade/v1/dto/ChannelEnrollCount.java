package cn.dalbelia.sem.enroll.api.facade.v1.dto;

import lombok.Data;

/**
 * 渠道报名数
 */
@Data
public class ChannelEnrollCount {
    /**
     * 关键词或广告组ID，见 IdTypeEnum
     */
    private Long id;
    /**
     * 报名数
     */
    private Integer count;
}
