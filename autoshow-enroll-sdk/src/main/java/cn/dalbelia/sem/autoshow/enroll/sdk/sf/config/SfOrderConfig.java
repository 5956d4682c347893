/*
 * Holds the service path constants, one pair per service: the _RSA constant gives the path under
 * /api/ and the plain constant gives the same service under /api2/.
 */
package cn.dalbelia.sem.autoshow.enroll.sdk.sf.config;

public class SfOrderConfig {
    /**
     * 下单接口服务代码
     */
    public static final String ORDER_RSA = "/api/OrderService";
    public static final String ORDER = "/api2/OrderService";
    /**
     * 订单信息查询接口服务代码
     */
    public static final String ORDER_SEARCH_RSA = "/api/OrderSearchService";
    public static final String ORDER_SEARCH = "/api2/OrderSearchService";
    /**
     * 订单取消接口服务代码
     */
    public static final String ORDER_CONFIRM_RSA = "/api/OrderConfirmService";
    public static final String ORDER_CONFIRM = "/api2/OrderConfirmService";
    /**
     * 物流查询接口服务代码
     */
    public static final String ROUTE_RSA = "/api/RouteService";
    public static final String ROUTE = "/api2/RouteService";
    /**
     * This service follows the same /api/ and /api2/ pairing as those above.
     */
    public static final String ORDER_ZD_RSA = "/api/OrderZDService";
    public static final String ORDER_ZD = "/api2/OrderZDService";
}
