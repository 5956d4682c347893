package cn.dalbelia.sem.sogou.sdk.service;

import cn.dalbelia.sem.sogou.sdk.common.Response;
import cn.dalbelia.sem.sogou.sdk.dto.cpckeyword.CpcGrpCpcs;
import cn.dalbelia.sem.sogou.sdk.dto.cpckeyword.CpcKeywordByCpcGrpIdResp;
import cn.dalbelia.sem.sogou.sdk.dto.cpckeyword.CpcTypes;
import cn.dalbelia.sem.sogou.sdk.request.cpckeyword.CpcDelReq;
import cn.dalbelia.sem.sogou.sdk.request.cpckeyword.CpcGetByCpcGrpIdReq;
import cn.dalbelia.sem.sogou.sdk.request.cpckeyword.CpcGetReq;
import cn.dalbelia.sem.sogou.sdk.request.cpckeyword.CpcUpdateReq;

import feign.RequestLine;

/**
 * 关键词相关接口
 */
public interface CpcKeywordApiService extends ApiService {

    /**
     * 根据单元id获取关键词，支持多条
     *
     * @param request request
     * @return CpcKeywordByCpcGrpIdResp 网络请求返回
     */
    @RequestLine("POST /api/v2/cpc/getCpcIdByCpcGrpId")
    Response<CpcKeywordByCpcGrpIdResp> getCpcIdByCpcGrpId(CpcGetByCpcGrpIdReq request);

    /**
     * 根据单元id获取Cpc关键词，支持多条
     * @param request request
     * @return CpcGrpCpcs 网络请求返回
     */
    @RequestLine("POST /api/v2/cpc/getCpcByCpcGrpId")
    Response<CpcGrpCpcs> getCpcByCpcGrpId(CpcGetByCpcGrpIdReq request);

    /**
     * 查询关键词,支持多条
     *
     * @param request request
     * @return CpcTypes
     */
    @RequestLine("POST /api/v2/cpc/getCpcByCpcId")
    Response<CpcTypes> getCpcByCpcId(CpcGetReq request);

    /**
     * 新增关键词，支持多条
     * @param request request
     * @return CpcTypes
     */
    @RequestLine("POST /api/v2/cpc/addCpc")
    Response<CpcTypes> addCpc(CpcUpdateReq request);

    /**
     * 更新关键词，支持多条
     * @param request request
     * @return CpcTypes
     */
    @RequestLine("POST /api/v2/cpc/updateCpc")
    Response<CpcTypes> updateCpc(CpcUpdateReq request);

    /**
     * 删除关键词，支持多条
     * @param request request
     * @return resp
     */
    @RequestLine("POST /api/v2/cpc/deleteCpc")
    Response<?> deleteCpc(CpcDelReq request);
}
