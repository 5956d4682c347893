package cn.dalbelia.sem.baidu.sdk.service.search.dto;

import lombok.Data;

/**
 * 功能：广告段绑定关系数据
 */
@Data
public class AdvancedSegmentBindType {
    
    /*绑定关系ID*/
    Long bindId;
    /*账户ID*/
    Long userId;
    /*绑定单元ID*/
    Long adgroupId;
    /*广告段类型*/
    Long segmentType;
    /*绑定来源：广告单元、智能发现、账户*/
    AdvancedSegmentType.SourceEnum bindSource;
    /*DMP人群包ID*/
    Long segmentId;
    /*计划ID*/
    Long campaignId;
    /*广告计划暂停状态 */
    Boolean pause;
    /*广告计划名称*/
    String campaignName;
    /*广告组名称*/
    String adgroupName;
    /*绑定层级*/
    Integer bindLevel;

    /*返回绑定来源对应的数值*/
    public Long getBindSource() {
        // A bindSource left null gives null. Lombok skips its own getter, so this number is what
        // reading the property returns.
        return bindSource == null ? null : bindSource.getValue();
    }

    /**
     * Use this getter when the enum itself is needed, since getBindSource gives only its number.
     */
    public AdvancedSegmentType.SourceEnum getBindSourceEnum() {
        return bindSource;
    }
}
