package cn.dalbelia.sem.sogou.sdk.service;

import cn.dalbelia.sem.sogou.sdk.common.Response;
import cn.dalbelia.sem.sogou.sdk.dto.cpcplan.CpcPlanTypes;
import cn.dalbelia.sem.sogou.sdk.request.cpcplan.CpcPlanDelReq;
import cn.dalbelia.sem.sogou.sdk.request.cpcplan.CpcPlanGetReq;
import cn.dalbelia.sem.sogou.sdk.request.cpcplan.CpcPlanUpdateReq;

import feign.RequestLine;

import java.util.HashMap;
import java.util.Map;

/**
 * 计划接口
 */
public interface CpcPlanApiService extends ApiService {

    /**
     * 根据计划id获取计划对象
     *  @param request request
     * @return CpcPlanTypes
     */
    @RequestLine("POST /api/v2/cpcplan/getCpcPlanByCpcPlanId")
    Response<CpcPlanTypes> getCpcPlanByCpcPlanId(CpcPlanGetReq request);

    /**
     * 新增计划
     *
     * @param request request
     * @return CpcPlanTypes
     */
    @RequestLine("POST /api/v2/cpcplan/addCpcPlan")
    Response<CpcPlanTypes> addCpcPlan(CpcPlanUpdateReq request);

    /**
     * 修改计划
     *
     * @param request request
     * @return CpcPlanTypes
     */
    @RequestLine("POST /api/v2/cpcplan/updateCpcPlan")
    Response<CpcPlanTypes> updateCpcPlan(CpcPlanUpdateReq request);

    /**
     *删除计划
     *
     * @param request request
     * @return resp
     */
    @RequestLine("POST /api/v2/cpcplan/deleteCpcPlan")
    Response<?> deleteCpcPlan(CpcPlanDelReq request);

    /**
     * 获取此账户下的所有计划
     *
     * @param params 参数列表 一般为空
     * @return CpcPlanTypes
     */
    @RequestLine("POST /api/v2/cpcplan/getAllCpcPlan")
    Response<CpcPlanTypes> getAllCpcPlan(Map<?, ?> params);

    /**
     * Lists every plan under the account by posting an empty map, which Feign encodes as an empty
     * JSON object rather than sending no body. A fresh mutable map is built on each call, so
     * changes to one request's body never leak into the next.
     */
    default Response<CpcPlanTypes> getAllCpcPlan() {
        return getAllCpcPlan(new HashMap<>());
    }
}
