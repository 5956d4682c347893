package cn.dalbelia.sem.baidufeed.batch.api.facade.v1.dto;

import cn.dalbelia.sem.common.enums.ChannelEnum;
import lombok.Data;

import java.math.BigDecimal;
import java.time.LocalDate;

/**
 * 广告日消耗报告
 */
@Data
public class AdCostDayReportDto {

    //日期
    private LocalDate reportDate;
    //活动id
    private Long activityId;
    //推广渠道
    private ChannelEnum channel;
    //展现
    private BigDecimal impression;
    //点击
    private BigDecimal click;
    //花费
    private BigDecimal cost;
    //报名量
    private BigDecimal enroll;
    //角色ID
    private Long roleId;
    //厂商ID
    private Long manufacturerId;
}
