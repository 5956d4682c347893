package cn.dalbelia.sem.toutiao.common.constant;

import cn.insmart.mp.toutiao.common.constants.ApiConstants;

import java.util.Map;

public interface ToutiaoConstant {

    /**
     * 创意词 → id; the same map that calTitleLength strips from titles.
     */
    Map<String, Integer> CREATIVE_WORD_IDS = ApiConstants.CREATIVE_WORD_MAP;

    /**
     * 转化追踪方式
     */
    enum TrackTypeEnum {
        EXTERNAL_API
    }

    /**
     * 广告的操作状态
     */
    enum AdOptStatusEnum {
        AD_STATUS_ENABLE,
        AD_STATUS_DISABLE
    }

    /**
     * 预期操作
     */
    enum AD_OPT_STATUS {
        /**
         * The names are lower-case so that they match the expectOperation values in JSON, such as
         * "disable".
         */
        enable,
        disable,
        delete
    }
}
