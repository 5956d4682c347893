package cn.dalbelia.sem.autoshow.enroll.sdk.sf.service;

import cn.dalbelia.sem.autoshow.enroll.sdk.sf.SfApiService;
import cn.dalbelia.sem.autoshow.enroll.sdk.sf.resp.SfListResp;
import cn.dalbelia.sem.autoshow.enroll.sdk.sf.resp.SfOrder;
import cn.dalbelia.sem.autoshow.enroll.sdk.sf.resp.SfOrderStatus;
import cn.dalbelia.sem.autoshow.enroll.sdk.sf.resp.SfResp;
import cn.dalbelia.sem.autoshow.enroll.sdk.sf.resp.SfRouteResp;

import feign.Param;
import feign.RequestLine;

/**
 * sF订单服务
 */
public interface SfOrderService extends SfApiService {
    // 下单接口
    @RequestLine("POST /api/OrderService?appId={appId}&appSecret={appSecret}&json={json}&sign={sign}")
    SfResp<SfOrder> orderService(@Param("appId") String appId, @Param("appSecret") String appSecret,
                                 @Param("json") String json, @Param("sign") String sign);

    // 订单查询接口
    @RequestLine("POST /api/OrderSearchService?appId={appId}&appSecret={appSecret}&json={json}&sign={sign}")
    SfResp<SfOrder> orderSearch(@Param("appId") String appId, @Param("appSecret") String appSecret,
                                @Param("json") String json, @Param("sign") String sign);

    // 订单确认接口
    @RequestLine("POST /api/OrderConfirmService?appId={appId}&appSecret={appSecret}&json={json}&sign={sign}")
    SfResp<SfOrderStatus>orderStatus(@Param("appId") String appId, @Param("appSecret") String appSecret,
                                     @Param("json") String json, @Param("sign") String sign);

    // 轨迹服务
    @RequestLine("POST /api/RouteService?appId={appId}&appSecret={appSecret}&json={json}&sign={sign}")
    SfListResp<SfRouteResp> orderRoute(@Param("appId") String appId, @Param("appSecret") String appSecret,
                                       @Param("json") String json, @Param("sign") String sign);
}
