package cn.dalbelia.sem.toutiao.sdk.response.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

import java.util.List;

/**
 * Response object for a creative, read from JSON. Unknown properties are ignored, so new fields
 * added to the response will not break deserialization. Snake-case naming maps each camelCase
 * field to the JSON key written in the field comments, for example adId to "ad_id" and
 * videoPlayEffectiveTrackUrl to "video_play_effective_track_url". Renaming a field therefore
 * changes which JSON key it reads. Lombok generates the getters, setters, equals and hashCode.
 * Fields absent from the response stay null, including the arrays and the creatives list, so
 * callers must check for null before use. Integer switch fields are therefore null when missing,
 * not 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@Data
public class CreativeBO {

    /**
     * 广告主ID(advertiserId)
     * 否
     * 和创意组信息"广告主ID(advertiserId)"一致
     */
    private Long advertiserId;

    /**
     *广告ID(adId)
     * 是
     */
    private Long adId;

    /**
     *广告版位(inventoryType)
     * 是
     */
    private String[] inventoryType;

    /**
     *智能版位开关(smartInventory)
     * 否
     */
    private Integer smartInventory;

    /**
     *广告关键词(adKeywords)
     * 否
     */
    private String[] adKeywords;

    /**
     *广告分类(adCategory)
     * 否
     * 广告分类参考广告分类词表
     */
    private Integer adCategory;

    /**
     *所属三级行业ID(thirdIndustryId)
     * 否
     * 和创意组信息"所属行业ID(industryId)"一致
     */
    private Integer thirdIndustryId;

    /**
     *创意及素材模式(creativeMaterialMode)
     * 是
     * NON_CUSTOMIZED: 非定制创意组
     * CUSTOM_ORIENTED: 自定义组
     * CUSTOM_CREATIVE: 程序化创意组
     * 从创意组中获取
     */
    private String creativeMaterialMode;

    /**
     *第三方检测链接(trackUrl)
     * 否
     */
    private String trackUrl;

    /**
     *第三方点击监测(actionTrackUrl)
     * 否
     */
    private String actionTrackUrl;

    /**
     *第三方视频有效播放检测链接(videoPlayEffectiveTrackUrl)
     * 是（视频原生非定制化创意时必填）
     */
    private String videoPlayEffectiveTrackUrl;

    /**
     *第三方视频完整播放Monitor链接(videoPlayDoneTrackUrl)
     * 否
     */
    private String videoPlayDoneTrackUrl;

    /**
     *第三方视频播放Monitor链接(videoPlayTrackUrl)
     * 否
     */
    private String videoPlayTrackUrl;

    /**
     *禁止查看评论(isCommentDisable)
     * 是（视频原生非定制化创意时必填）
     * 1. 0：开启
     * 2. 1：关闭
     */
    private Integer isCommentDisable;

    /**
     *位于详情页的视频播放框是否可关闭(closeVideoDetail)
     * 否
     * 0：开启
     * 1：关闭
     */
    private Integer closeVideoDetail;

    /**
     *创意展现方式(creativeDisplayMode)
     * 否
     * DYNAMIC：动态
     * STATIC：静态
     * 从创意组中获取
     */
    private String creativeDisplayMode;

    /**
     *渠道合作ID(source)
     * 否
     */
    private String source;

    /**
     *高级创意样式类型(advancedCreativeType)
     * 否
     */
    private String advancedCreativeType;

    /**
     * 高级创意样式标题(advancedCreativeTitle)
     */
    private String advancedCreativeTitle;

    /**
     * 用户电话(phoneNumber)
     */
    private String phoneNumber;

    /**
     * 按钮上的文字(buttonText)
     */
    private String buttonText;

    /**
     * 表单地址(formUrl)
     */
    private String formUrl;

    /**
     * 广告修改时间(modifyTime)
     * 是
     */
    private String modifyTime;

    /**
     * 素材类型(creatives)
     * 否
     */
    private List<CreativeMaterialBO> creatives;

}
