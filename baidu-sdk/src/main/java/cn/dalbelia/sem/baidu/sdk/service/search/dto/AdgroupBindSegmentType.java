package cn.dalbelia.sem.baidu.sdk.service.search.dto;

import lombok.Data;

import java.util.List;

/**
 * ad组件绑定关系类型
 */
@Data
public class AdgroupBindSegmentType {
    /**
     * 绑定组件关系唯一标识Id
     */
    Long bindId;

    /**
     * 组件Id，必填
     */
    Long segmentId;

    /**
     * 推广单元id，可空，查询有效
     */
    Long adgroupId;
    /**
     * 描述
     */
    List<String> desc;

    /**
     * 点击链接 可空，查询有效
     */
    String url;

    /**
     * 元件类型 ,可空 查询有效
     */
    Long segmentType;

    /**
     * 元件标识 ,可空 ,查询有效
     */
    String segmentSign;

    /**
     * 元件状态 ,可空 ,查询有效
     */
    Integer segmentStatus;

    /**
     * 审核状态,可空 查询有效
     */
    Integer auditStatus;

    /**
     * 审核理由,可空 查询有效
     */
    String reasonText;
}
