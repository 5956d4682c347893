/*
 * Generic response envelope, unknown fields ignored; success holds for one code only.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.sf.resp;

import cn.dalbelia.sem.autoshow.enroll.sdk.sf.util.Constant;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

/**
 * 顺丰接口响应
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class SfResp<T> {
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
     * equals is called on the constant, so a null code gives false.
     */
    public boolean success() {
        return Constant.SF_SUCCESS.equals(code);
    }
}
