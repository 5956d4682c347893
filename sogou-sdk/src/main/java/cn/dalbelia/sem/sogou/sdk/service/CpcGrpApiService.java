/*
 * Declares a Feign client for unit (CpcGrp) endpoints under /api/v2/cpcgrp. Each abstract method
 * maps to one POST path, sends its request object as the JSON body and returns the decoded
 * Response. Add and update share CpcGrpUpdateReq, and a default overload wraps a plain list into
 * that request.
 */
package cn.dalbelia.sem.sogou.sdk.service;

import cn.dalbelia.sem.sogou.sdk.common.Response;
import cn.dalbelia.sem.sogou.sdk.dto.cpcgrp.CpcGrpByPlanIdResp;
import cn.dalbelia.sem.sogou.sdk.dto.cpcgrp.CpcGrpType;
import cn.dalbelia.sem.sogou.sdk.dto.cpcgrp.CpcGrpTypes;
import cn.dalbelia.sem.sogou.sdk.request.cpcgrp.CpcGrpDelReq;
import cn.dalbelia.sem.sogou.sdk.request.cpcgrp.CpcGrpGetByPlanIdsReq;
import cn.dalbelia.sem.sogou.sdk.request.cpcgrp.CpcGrpGetReq;
import cn.dalbelia.sem.sogou.sdk.request.cpcgrp.CpcGrpUpdateReq;

import feign.RequestLine;

import java.util.List;

/**
 * 单元接口
 */
public interface CpcGrpApiService extends ApiService {

    /**
     * 获取推广单元
     *
     * @param request request
     * @return resp
     */
    @RequestLine("POST /api/v2/cpcgrp/getCpcGrpByCpcGrpId")
    Response<CpcGrpTypes> getCpcGrpByCpcGrpId(CpcGrpGetReq request);

    /**
     * 根据计划id获取单元
     * @param request request
     * @return resp
     */
    @RequestLine("POST /api/v2/cpcgrp/getCpcGrpByCpcPlanId")
    Response<CpcGrpByPlanIdResp> getCpcGrpByCpcPlanId(CpcGrpGetByPlanIdsReq request);

    /**
     * 新增单元
     * @param request request
     * @return resp
     */
    @RequestLine("POST /api/v2/cpcgrp/addCpcGrp")
    Response<CpcGrpTypes> addCpcGrp(CpcGrpUpdateReq request);

    /**
     * 更新单元
     *
     * @param request request
     * @return resp
     */
    @RequestLine("POST /api/v2/cpcgrp/updateCpcGrp")
    Response<CpcGrpTypes> updateCpcGrp(CpcGrpUpdateReq request);

    /**
     * Response<?> leaves the payload type unspecified, so callers get no typed result from a
     * delete.
     */
    @RequestLine("POST /api/v2/cpcgrp/deleteCpcGrp")
    Response<?> deleteCpcGrp(CpcGrpDelReq request);

    /**
     * Builds a CpcGrpUpdateReq from the list and delegates to the annotated updateCpcGrp, so it
     * performs the same POST to updateCpcGrp.
     */
    default Response<CpcGrpTypes> updateCpcGrp(List<CpcGrpType> cpcGrpTypesList) {
        return updateCpcGrp(new CpcGrpUpdateReq(cpcGrpTypesList));
    }
}
