package cn.dalbelia.sem.sogou.sdk.service;

import cn.dalbelia.sem.sogou.sdk.common.DataList;
import cn.dalbelia.sem.sogou.sdk.common.Response;
import cn.dalbelia.sem.sogou.sdk.dto.cpcextraidea.CpcGrpExIdeaType;
import cn.dalbelia.sem.sogou.sdk.dto.cpcextraidea.CpcGrpExtIdeaByGrpIdResp;
import cn.dalbelia.sem.sogou.sdk.request.cpcextraidea.CpcGrpExtIdeaDelReq;
import cn.dalbelia.sem.sogou.sdk.request.cpcextraidea.CpcGrpExtIdeaGetByGrpIdReq;
import cn.dalbelia.sem.sogou.sdk.request.cpcextraidea.CpcGrpExtIdeaGetByIdReq;
import cn.dalbelia.sem.sogou.sdk.request.cpcextraidea.CpcGrpExtIdeaUpdateReq;

import feign.RequestLine;

/**
 * 扩展创意接口
 */
public interface CpcGrpExtIdeaApiService extends ApiService {

    /**
     * 新增扩展创意
     * @param request request
     * @return CpcGrpExIdeaType
     */
    @RequestLine("POST /api/v2/cpcextraidea/addExtraIdea")
    Response<DataList<CpcGrpExIdeaType>> addExtraIdea(CpcGrpExtIdeaUpdateReq request);

    /**
     * 更新扩展创意
     * @param request request
     * @return CpcGrpExIdeaType
     */
    @RequestLine("POST /api/v2/cpcextraidea/updateExtraIdea")
    Response<DataList<CpcGrpExIdeaType>> updateExtraIdea(CpcGrpExtIdeaUpdateReq request);

    /**
     * 根据单元id获取扩展创意
     * @param request request
     * @return CpcGrpExtIdeaByGrpIdResp
     */
    @RequestLine("POST /api/v2/cpcextraidea/queryByGrpId")
    Response<DataList<CpcGrpExtIdeaByGrpIdResp>> queryByGrpId(CpcGrpExtIdeaGetByGrpIdReq request);

    /**
     * 根据idList获取扩展创意
     * @param request request
     * @return CpcGrpExIdeaType
     */
    @RequestLine("POST /api/v2/cpcextraidea/queryById")
    Response<DataList<CpcGrpExIdeaType>> queryById(CpcGrpExtIdeaGetByIdReq request);

    /**
     * 根据idList删除扩展创意
     * @param request request
     * @return resp
     */
    @RequestLine("POST /api/v2/cpcextraidea/deleteExtraIdea")
    Response<?> deleteExtraIdea(CpcGrpExtIdeaDelReq request);
}
