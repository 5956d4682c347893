package cn.dalbelia.sem.autoshow.enroll.sdk.sf.resp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

/**
 * 顺丰订单
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class SfOrder extends SfBaseResp {
    /**
     * 客户订单号
     */
    private String orderId;
    /**
     * 顺丰运单号
     */
    private String mailNo;
}
