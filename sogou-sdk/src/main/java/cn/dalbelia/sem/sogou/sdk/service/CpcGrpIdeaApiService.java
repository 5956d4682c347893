/*
 * Declares a Feign client for creative (CpcIdea) endpoints under /api/v2/cpcidea. Each method
 * posts its request object as JSON to one path and returns the decoded Response. The two unit-id
 * lookups differ only in path: both take CpcGrpIdeaGetByCpcGrpIdReq and return
 * CpcGrpIdeaByCpcGrpIdResp. Add and update share CpcGrpIdeaUpdateReq and both return
 * CpcGrpIdeaTypes.
 */
package cn.dalbelia.sem.sogou.sdk.service;

import cn.dalbelia.sem.sogou.sdk.common.Response;
import cn.dalbelia.sem.sogou.sdk.dto.cpcidea.CpcGrpIdeaByCpcGrpIdResp;
import cn.dalbelia.sem.sogou.sdk.dto.cpcidea.CpcGrpIdeaTypes;
import cn.dalbelia.sem.sogou.sdk.request.cpcidea.CpcGrpIdeaDelReq;
import cn.dalbelia.sem.sogou.sdk.request.cpcidea.CpcGrpIdeaGetByCpcGrpIdReq;
import cn.dalbelia.sem.sogou.sdk.request.cpcidea.CpcGrpIdeaGetReq;
import cn.dalbelia.sem.sogou.sdk.request.cpcidea.CpcGrpIdeaUpdateReq;

import feign.RequestLine;

/**
 * Unlike the unit service, this interface has no default helpers, so every call needs an
 * explicitly built request object.
 */
public interface CpcGrpIdeaApiService extends ApiService {

    /**
     * 通过单元id获取创意编号列表
     * @param request request
     * @return CpcGrpIdeaByCpcGrpIdResp
     */
    @RequestLine("POST /api/v2/cpcidea/getCpcIdeaIdByCpcGrpId")
    Response<CpcGrpIdeaByCpcGrpIdResp> getCpcIdeaIdByCpcGrpId(CpcGrpIdeaGetByCpcGrpIdReq request);

    /**
     * 获取CpcIdea详细数据
     *
     * @param request request
     * @return CpcGrpIdeaTypes
     */
    @RequestLine("POST /api/v2/cpcidea/getCpcIdeaByCpcIdeaId")
    Response<CpcGrpIdeaTypes> getCpcIdeaByCpcIdeaId(CpcGrpIdeaGetReq request);

    /**
     * 通过单元id获取Cpc创意
     * @param request request
     * @return CpcGrpIdeaByCpcGrpIdResp
     */
    @RequestLine("POST /api/v2/cpcidea/getCpcIdeaByCpcGrpId")
    Response<CpcGrpIdeaByCpcGrpIdResp> getCpcIdeaByCpcGrpId(CpcGrpIdeaGetByCpcGrpIdReq request);

    /**
     * 新增创意
     * @param request request
     * @return CpcGrpIdeaTypes
     */
    @RequestLine("POST /api/v2/cpcidea/addCpcIdea")
    Response<CpcGrpIdeaTypes> addCpcIdea(CpcGrpIdeaUpdateReq request);

    /**
     * 更新创意
     *
     * @param request request
     * @return CpcGrpIdeaTypes
     */
    @RequestLine("POST /api/v2/cpcidea/updateCpcIdea")
    Response<CpcGrpIdeaTypes> updateCpcIdea(CpcGrpIdeaUpdateReq request);

    /**
     * Deletion returns Response<?>, which leaves the payload untyped for callers.
     */
    @RequestLine("POST /api/v2/cpcidea/deleteCpcIdea")
    Response<?> deleteCpcIdea(CpcGrpIdeaDelReq request);
}
