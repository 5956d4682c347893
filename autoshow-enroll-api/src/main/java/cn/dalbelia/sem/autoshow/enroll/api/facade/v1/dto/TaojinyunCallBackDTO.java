package cn.dalbelia.sem.autoshow.enroll.api.facade.v1.dto;

import lombok.Data;

import javax.validation.constraints.NotNull;

/**
 * 淘金云呼叫记录回调
 */
@Data
public class TaojinyunCallBackDTO {

    /**
     * 客户ID
     */
    @NotNull
    private Long customerId;

    /**
     * 通话ID
     */
    private String callId;

    /**
     * 呼叫类型
     */
    private String callType;

    /**
     * 主叫号码
     */
    private String caller;

    /**
     * 被叫号码
     */
    private String called;

    /**
     * 通话时长（秒）
     */
    private Integer dos;

    /**
     * 备注
     */
    private String memo;

    /**
     * 录音地址
     */
    private String recordUrl;
}
