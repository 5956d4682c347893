/*
 * Links one task id to a channel id held as text.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * 好望角任务渠道
 */
@Data
public class GoodHopeTaskChannelDTO {
    private Long taskId;
    private String channelId;
}
