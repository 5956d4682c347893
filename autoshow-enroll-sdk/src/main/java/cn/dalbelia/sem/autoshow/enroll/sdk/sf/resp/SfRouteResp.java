/*
 * Response for a route query: one order and waybill number with a list of route events, each
 * giving its time, city, detail text and operation code. Jackson fills both levels and skips
 * unknown keys.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.sf.resp;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.time.LocalDateTime;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class SfRouteResp extends SfBaseResp {
    /**
     * 客户订单号
     */
    private String orderId;
    /**
     * 顺丰运单号
     */
    private String mailNo;
    /**
     * 返回明细列表
     */
    private List<RouteResponseRoute> routeResponseRouteList;

    public SfRouteResp() {
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    @Data
    public static class RouteResponseRoute {
        /**
         * 路由发生时间
         */
        @JsonFormat(shape = JsonFormat.Shape.STRING, pattern = "yyyy-MM-dd HH:mm:ss")
        private LocalDateTime acceptTime;
        /**
         * 路由发生城市
         */
        private String acceptAddress;
        /**
         * 路由明细
         */
        private String remark;
        /**
         * 路由标识（操作码）
         */
        private String opCode;

        /**
         * Jackson uses this no-argument constructor to create each list entry.
         */
        public RouteResponseRoute() {
        }
    }
}
