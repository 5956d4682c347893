package cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.service;

import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.Resp.CallHistoryResp;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.Resp.EnrollSyncResp;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.Resp.OBCustomersDeleteResp;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.Resp.OBCustomersGetResp;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.TaojinyunApiService;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.req.CallHistoryReq;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.req.EnrollSyncReq;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.req.OBCustomersGetReq;

import feign.HeaderMap;
import feign.Param;
import feign.RequestLine;

import java.util.List;
import java.util.Map;

/**
 * @description：陶金云接口操作
 **/
public interface TaojinyunEnrollApiService extends TaojinyunApiService {

    /**
     * 同步客户到公海
     */
    @RequestLine("POST /call/obcustomers/sync?sign={sign}&groupId={groupId}")
    EnrollSyncResp sync(@HeaderMap Map<String, Object> header,
                        @Param("sign") String sign,
                        @Param("groupId") Long groupId,
                        List<EnrollSyncReq> reqs);
    /**
     * 从公海删除客户
     *
     * @param sign 校验码
     * @param ids  客户的id
     */
    @RequestLine("POST /call/obcustomers/delete?sign={sign}")
    OBCustomersDeleteResp delete(@HeaderMap Map<String, Object> header, @Param("sign") String sign, List<String> ids);
    /**
     * 获取公海客户
     */
    @RequestLine("GET /call/obcustomers?sign={sign}")
    OBCustomersGetResp getOBCustomer(@HeaderMap Map<String, Object> header, @Param("sign") String sign, OBCustomersGetReq req);
    /**
     * 获取外呼记录
     */
    @RequestLine("GET /call/history?sign={sign}")
    CallHistoryResp getHistory(@HeaderMap Map<String, Object> header, @Param("sign") String sign, CallHistoryReq req);

}
