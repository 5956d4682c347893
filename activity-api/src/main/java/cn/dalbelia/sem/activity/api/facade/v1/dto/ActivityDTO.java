/*
 * Activity record passed through the activity facade. It holds the activity's ids, names, brand
 * and manufacturer references, channel with its three status enums, series list and start and stop
 * times. Lombok @Data supplies the accessors, equals, hashCode and toString. The facade test
 * decodes lists of it from JSON and sends it as a PATCH body.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import cn.dalbelia.sem.activity.api.facade.v1.enums.ActivityExtendStatusEnum;
import cn.dalbelia.sem.activity.api.facade.v1.enums.ActivityStatus;
import cn.dalbelia.sem.activity.api.facade.v1.enums.ChannelStatusEnum;
import cn.dalbelia.sem.common.enums.ChannelEnum;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

/**
 * 活动
 */
@Data
public class ActivityDTO {
    private Long id;
    /**
     * 父级id
     */
    private Long pId;
    private String actName;
    private String adName;
    private String eventType;
    private Long brandId;
    private String brandName;
    private Long manufacturerId;
    private String manufacturerName;
    private Long roleId;
    private Long areaCode;
    /**
     * Decoded from the enum constant name; the facade test expects an unknown name in a response
     * to fail with DecodeException.
     */
    private ChannelEnum channel;
    private ActivityStatus status;
    private ChannelStatusEnum channelStatus;
    private ActivityExtendStatusEnum extendStatus;
    private Long taskId;
    /**
     * 是否自动同步车系
     */
    private Boolean autoSync;
    /**
     * 不自动同步的城市
     */
    private String ignoreCitys;
    private List<ActivitySerialDTO> serials;
    /**
     * Read from ISO local date-time text with no zone offset, as in the facade test's canned
     * response.
     */
    private LocalDateTime startTime;
    private LocalDateTime stopTime;
}
