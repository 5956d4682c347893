package cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.req;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;

import lombok.Data;

/**
 * 外呼记录分页查询
 */
@Data
public class CallHistoryReq {
    /**
     * 当前页
     */
    private Integer current;
    /**
     * 每页条数
     */
    private Integer size;
    /**
     * 开始时间
     */
    @JsonProperty("time_from")
    private Date timeFrom;
    /**
     * 结束时间
     */
    @JsonProperty("time_to")
    private Date timeTo;
}
