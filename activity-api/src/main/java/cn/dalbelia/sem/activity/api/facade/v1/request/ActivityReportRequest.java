package cn.dalbelia.sem.activity.api.facade.v1.request;

import cn.dalbelia.sem.activity.api.facade.v1.enums.ActivityExtendStatusEnum;
import cn.dalbelia.sem.activity.api.facade.v1.enums.ChannelStatusEnum;
import cn.dalbelia.sem.common.enums.ChannelEnum;

import java.time.LocalDate;
import java.util.List;

import lombok.Data;

import org.springframework.format.annotation.DateTimeFormat;

/**
 * 件查询列表请求
 */
@Data
public class ActivityReportRequest {

    /**
     * 方案ID
     */
    private Long activityId;

    /**
     * Single-value filter; the list form manufacturerIds is a separate field.
     */
    private Long manufacturerId;

    private Long brandId;

    /**
     * 查询开始时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    protected LocalDate startDate = LocalDate.now();

    /**
     * 查询结束时间
     */
    @DateTimeFormat(pattern = "yyyy-MM-dd")
    protected LocalDate stopDate = LocalDate.now();

    /**
     * 渠道
     */
    private ChannelEnum channel;

    /**
     * 渠道状态
     */
    private ChannelStatusEnum channelStatus;

    /**
     * 覆盖拓展状态
     */
    private ActivityExtendStatusEnum extendStatus;

    /**
     * Public yet also covered by the generated accessors; both paths reach the same value.
     */
    public String eventType;

    // 角色 id
    public List<Long> roleIdList;

    // 当前页
    private Long current;
    // 页面大小
    private Long size;

    /**
     * Multi-value counterparts of channel, eventType, manufacturerId and brandId; each pair is set
     * independently.
     */
    private List<ChannelEnum> channels;
    private List<String> eventTypes;

    private List<Long> manufacturerIds;
    private List<Long> brandIds;

}
