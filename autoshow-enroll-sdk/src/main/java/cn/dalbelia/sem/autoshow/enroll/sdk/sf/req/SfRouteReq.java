/*
 * Request body for a route query. trackingType decides whether trackingNumber is read as a waybill
 * number or an order number, and methodType chooses plain or custom routing.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.sf.req;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.experimental.Accessors;

/**
 * Unknown JSON keys are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@Accessors(chain = true)
public class SfRouteReq {
    /**
     * 查询类型  1根据运单号查询  2根据订单号查询
     */
    private String trackingType;
    /**
     * 顺丰运单号或订单号
     */
    private String trackingNumber;
    /**
     * 查询类型 1 路由查询,2 定制路由查询
     */
    private String methodType;

    public SfRouteReq() {
    }
}
