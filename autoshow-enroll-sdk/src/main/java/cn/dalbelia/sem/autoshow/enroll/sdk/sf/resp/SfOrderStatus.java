/*
 * Response for an order status query, filled by Jackson with unknown keys ignored. A resStatus of
 * 1 marks the order as cancelled.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.sf.resp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class SfOrderStatus extends SfBaseResp {
    /**
     * 客户订单号
     */
    private String orderId;
    /**
     * 顺丰运单号
     */
    private String mailNo;
    /**
     * 出货运单返回状态。为1时表示订单已取消
     */
    private String resStatus;

    public SfOrderStatus() {
    }
}
