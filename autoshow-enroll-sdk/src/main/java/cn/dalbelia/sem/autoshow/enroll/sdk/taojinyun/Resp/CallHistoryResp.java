/*
 * Paged call-history response: code and msg, plus data with size, current and a list of call
 * records. Jackson maps the snake_case keys through @JsonProperty, while recordUrl, inteval, memo
 * and dos have no annotation, so their JSON keys must match the field names exactly.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.Resp;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import org.springframework.format.annotation.DateTimeFormat;

@lombok.Data
public class CallHistoryResp {
    private Integer code;
    private String msg;
    private Data data;
    @Getter
    @Setter
    @ToString
    public static class Data{
        private Integer size;
        private Integer current;
        private List<ObCustomersGetBO> list;
        @Getter
        @Setter
        @ToString
        public static class ObCustomersGetBO{
            @JsonProperty("customer_id")
            private Long customerId;
            @JsonProperty("call_type")
            private String callType;
            private String caller;
            private String called;
            @JsonProperty("call_id")
            private String callId;
            @JsonProperty("time_from")
            @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
            private Date timeFrom;
            @JsonProperty("ring_time")
            private String ringTime; //振铃时间
            @JsonProperty("time_to")
            @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss")
            private Date timeTo;
            @JsonProperty("answer_time")
            private String answerTime; //接听时间
            @JsonProperty("hangup_time")
            private String hangupTime; //挂机时间
            private Long inteval;
            private String memo;
            private String recordUrl;
            private Integer dos; //总时长计费单位：s



        }
    }
}
