package cn.dalbelia.sem.toutiao.sdk.service;

import cn.dalbelia.sem.toutiao.sdk.response.bo.CreativeWordResponseBO;
import cn.dalbelia.sem.toutiao.sdk.response.bo.IndustryResponseBO;

import feign.HeaderMap;
import feign.Param;
import feign.RequestLine;

import java.util.Map;

import javax.validation.constraints.NotNull;

/**
 * @description 工具
 */
public interface ToolService extends ApiService {
    /**
     * 获取行业和行业禁拆词接口.
     *
     * @param headers header传值
     * @return {@link IndustryResponseBO}
     */
    @RequestLine("GET /tools/industry/get")
    IndustryResponseBO getIndustry(@HeaderMap @NotNull Map<String, Object> headers);


    /**
     * 创意中禁拆词校验.
     *
     * @param headers header传值
     * @param advertiserId 广告主ID
     * @return {@link CreativeWordResponseBO}
     */
    @RequestLine("GET /tools/creative_word/select/?advertiser_id={advertiserId}")
    CreativeWordResponseBO getCreativeWord(@HeaderMap @NotNull Map<String, Object> headers, @Param("advertiserId") long advertiserId);


    /**
     * 行为场景接口.
     *
     * @param headers header传值
     * @param advertiserId 广告主ID
     * @param actionDays 过去多少天的行为数据
     * @param actionScene 广告的使用场景
     */
    @RequestLine("GET /tools/interest_action/action/category/?advertiser_id={advertiserId}&action_days={actionDays}&action_scene={actionScene}")
    void getActionCategory(@HeaderMap @NotNull Map<String, Object> headers, @Param("advertiserId") long advertiserId, @Param("actionDays") int actionDays, @Param("actionScene") String actionScene);


    /**
     * 获得推文标题接口.
     *
     * @param headers header传值
     * @param advertiserId 广告主ID
     * @param textType 推文创建方式
     */
    @RequestLine("GET /tools/promotion_card/recommend_title/get/?advertiser_id={advertiserId}&text_type={textType}")
    void getPromotionCard(@HeaderMap @NotNull Map<String, Object> headers, @Param("advertiserId") long advertiserId, @Param("textType") String textType);

}
