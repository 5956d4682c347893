package cn.dalbelia.sem.sogou.api.facade.v1.dto;

import com.alibaba.fastjson.annotation.JSONField;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * Lombok generates getters, setters, equals and hashCode over every field; flag is left out only
 * when fastjson serializes, so it still counts toward equality.
 */
@Data
public class CpcGrpReportDTO {

    //花费
    private BigDecimal consume;

    //点击
    private Long click;

    //展现
    private Long pv;

    //点击率
    private BigDecimal ctr;

    //平均扣费
    private BigDecimal avgPrice;

    //匹配状态，不参与序列化
    @JSONField(serialize = false)
    private String flag;

    //定位层级
    private String level;

    //单元类型
    private Integer groupType;

    //省份id
    private Long areaId;

    //城市id
    private Long areaCode;

    //创意活动id
    private Long activityId;

    //单元id
    private Long cpcGrpId;

    //单元名称
    private String cpcGrpName;

    //主体id
    private Long manufacturerId;

    //计划id
    private Long cpcPlanId;

    //计划名称
    private String cpcPlanName;

    //日期
    private LocalDate reportDate;

    //主体名称
    private String adName;

}
