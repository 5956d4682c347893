/*
 * Request body for an order query, built with chained setters because the Lombok accessors return
 * this. When Jackson reads it, unknown properties are ignored.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.sf.req;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.experimental.Accessors;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Accessors(chain = true)
public class SfOrderStatusReq {
    /**
     * 客户订单号
     */
    private String orderId;
    /**
     * 查询类型:1查询订单ID，2查询顺丰运单号
     */
    private String dealType;
    /**
     * 如果传入了顺丰单号，则查询该单号的信息；
     * 如果只传入了订单编号，则查询该编号下的所有顺丰运单详细列表；
     */
    private String mailNo;

    /**
     * Jackson uses this no-argument constructor to create the object before filling its fields.
     */
    public SfOrderStatusReq() {
    }
}
