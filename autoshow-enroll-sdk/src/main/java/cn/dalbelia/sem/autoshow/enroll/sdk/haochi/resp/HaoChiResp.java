/*
 * Generic response envelope decoded by Jackson with unknown fields ignored; success accepts either
 * of two codes.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.haochi.resp;

import cn.dalbelia.sem.autoshow.enroll.sdk.haochi.Constant;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

/**
 * 好驰接口响应
 *
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class HaoChiResp<T> {

    /**
     * 响应码
     */
    private String code;

    /**
     * 响应信息
     */
    private String msg;

    /**
     * 响应数据
     */
    private T data;

    /**
     * equals is called on the constants, so a null code gives false rather than an exception.
     */
    public boolean success() {
        return Constant.HAOCHI_SUCCESS_FLAG_1.equals(code) || Constant.HAOCHI_SUCCESS_FLAG_2.equals(code);
    }
}
