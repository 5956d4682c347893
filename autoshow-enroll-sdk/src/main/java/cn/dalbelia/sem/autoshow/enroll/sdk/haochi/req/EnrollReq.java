package cn.dalbelia.sem.autoshow.enroll.sdk.haochi.req;

import java.time.LocalDateTime;

import lombok.Data;

/**
 * 推送报名信息
 *
 */
@Data
public class EnrollReq {

    /**
     * 报名ID
     */
    private Long enrollId;

    /**
     * 姓名
     */
    private String name;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 车系名称
     */
    private String serialName;

    /**
     * 省份名称
     */
    private String provinceName;

    /**
     * 城市名称
     */
    private String cityName;

    /**
     * 邮寄地址
     */
    private String expressAddress;

    /**
     * 报名时间
     */
    private LocalDateTime enrollTime;
}
