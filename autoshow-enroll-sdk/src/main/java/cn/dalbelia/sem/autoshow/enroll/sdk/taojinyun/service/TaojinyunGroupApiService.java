package cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.service;

import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.Resp.CallGroupPageResp;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.Resp.CallGroupResp;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.TaojinyunApiService;
import cn.dalbelia.sem.autoshow.enroll.sdk.taojinyun.req.CallGroupPageReq;

import feign.HeaderMap;
import feign.Param;
import feign.RequestLine;

import java.util.Map;

/**
 * @description：陶金云接口操作
 **/
public interface TaojinyunGroupApiService extends TaojinyunApiService {

    /**
     * 创建分组
     */
    @RequestLine("POST /call/group/add?sign={sign}&groupName={groupName}")
    CallGroupResp create(@HeaderMap Map<String, Object> header, @Param("sign") String sign, @Param("groupName") String groupName);

    /**
     * 暂停分组
     */
    @RequestLine("POST /call/group/pause?sign={sign}&groupId={groupId}")
    CallGroupResp pause(@HeaderMap Map<String, Object> header, @Param("sign") String sign, @Param("groupId") Long groupId);

    /**
     * 开始分组
     */
    @RequestLine("POST /call/group/start?sign={sign}&groupId={groupId}")
    CallGroupResp start(@HeaderMap Map<String, Object> header, @Param("sign") String sign, @Param("groupId") Long groupId);

    /**
     * 删除分组
     */
    @RequestLine("POST /call/group/delete?sign={sign}&groupId={groupId}")
    CallGroupResp delete(@HeaderMap Map<String, Object> header, @Param("sign") String sign, @Param("groupId") Long groupId);

    /**
     * 获取分组列表
     */
    @RequestLine("GET /call/group/list?sign={sign}")
    CallGroupPageResp get(@HeaderMap Map<String, Object> header, @Param("sign") String sign, CallGroupPageReq req);

}
