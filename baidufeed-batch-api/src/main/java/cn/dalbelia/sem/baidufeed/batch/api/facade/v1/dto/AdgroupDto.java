package cn.dalbelia.sem.baidufeed.batch.api.facade.v1.dto;

import lombok.Data;

/**
 * 信息流组
 */
@Data
public class AdgroupDto {

    //组ID
    private Long adgroupId;
    //活动id
    private Long activityId;
}
