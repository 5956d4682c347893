package cn.dalbelia.sem.toutiao.sdk.request.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

/**
 * 创意请求BO
 */
@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class CreativeRequestBO {

    /**
     * 广告主Id
     */
    @JsonProperty("advertiser_id")
    private Long ttAdvertiserId;

    /**
     * 广告id
     */
    @JsonProperty("ad_id")
    private Long ttAdId;

    /**
     * 投放位置
     */
    private String inventoryType;

    /**
     * 智能放量
     */
    private Integer smartInventory;

    /**
     * 关键词
     */
    private String adKeywords;

    /**
     * 用户行为类目ID
     */
    private Integer adCategory;

    /**
     * 三级行业ID
     */
    private Integer thirdIndustryId;

    /**
     * 点击监测地址
     */
    private String trackUrl;

    /**
     * 行为监测地址
     */
    private String actionTrackUrl;

    /**
     * 视频播放有效监测地址
     */
    private String videoPlayEffectiveTrackUrl;

    /**
     * 视频播放完成监测地址
     */
    private String videoPlayDoneTrackUrl;

    /**
     * 视频播放开始监测地址
     */
    private String videoPlayTrackUrl;

    /**
     * 是否关闭评论
     */
    private Integer isCommentDisable;

    /**
     * 是否关闭详情页视频播放
     */
    private Integer closeVideoDetail;

    /**
     * 创意展现方式
     */
    private String creativeDisplayMode;

    /**
     * 下载状态
     */
    private Integer adDownloadStatus;

    /**
     * 广告来源
     */
    private String source;

    /**
     * 附加创意类型
     */
    private String advancedCreativeType;

    /**
     * 附加创意标题
     */
    private String advancedCreativeTitle;

    /**
     * 电话号码
     */
    private String phoneNumber;

    /**
     * 按钮文案
     */
    private String buttonText;

    /**
     * 表单地址
     */
    private String formUrl;

    /**
     * 推广卡片
     */
    private PromotionCard promotionCard;

    /**
     * 修改时间
     */
    private String modifyTime;

    /**
     * 关联素材
     */
    private List<MaterialBO> creatives;

    /**
     * 组合创意图片
     */
    private List<CreativeAssembleImageBO> imageList;

    /**
     * 创意标题
     */
    private List<CreativeAssembleTitleBO> titleList;

    /**
     * 素材整体模式
     */
    private String creativeMaterialMode;

    //--------------------------------------------------公共类---------------------------------------------------------

    /**
     * 素材
     */
    @Getter
    @Setter
    @ToString
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    public static class MaterialBO {

        /**
         * 创意Id【头条】
         */
        @JsonProperty("creative_id")
        private Long toutiaoId;

        /**
         * 创意标题
         */
        private String title;

        /**
         * 素材类型
         */
        private String imageMode;

        /**
         * 多张图片ID
         */
        @JsonProperty("image_ids")
        private String ttImageIds;

        /**
         * 创意词ID列表
         */
        private String creativeWordIds;

        /**
         * 单张图片ID
         */
        @JsonProperty("image_id")
        private String ttImageId;

        /**
         * 视频ID
         */
        @JsonProperty("video_id")
        private String ttVideoId;

        /**
         * 文字描述素材信息
         */
        private TextAbstractInfo textAbstractInfo;

    }

    /**
     * 组合创意图片
     */
    @Getter
    @Setter
    @ToString
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    public static class CreativeAssembleImageBO {

        /**
         * 素材类型
         */
        private String imageMode;

        /**
         * 多张图片ID
         */
        @JsonProperty("image_ids")
        private String ttImageIds;

        /**
         * 单张图片ID
         */
        @JsonProperty("image_id")
        private String ttImageId;

        /**
         * 视频ID
         */
        @JsonProperty("video_id")
        private String ttVideoId;

    }

    /**
     * 创意标题
     */
    @Getter
    @Setter
    @ToString
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    public static class CreativeAssembleTitleBO {

        /**
         * 创意标题
         */
        private String title;

        /**
         * 创意词id列表
         */
        private String creativeWordIds;

    }

    /**
     * 文字描述素材信息
     */
    @Getter
    @Setter
    @ToString
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    public static class TextAbstractInfo {

        /**
         * 文字描述素材
         */
        private String abstractText;

        /**
         * 创意词ID列表
         */
        private String creativeWordIds;

    }

    /**
     * 推广卡片
     */
    @Getter
    @Setter
    @ToString
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    public static class PromotionCard {

        /**
         * 是否开启门店包
         */
        private Boolean enableStorePack;

        /**
         * 商品卖点
         */
        private String productSellingPoints;

        /**
         * 商品描述
         */
        private String productDescription;

        /**
         * 行动号召
         */
        private String callToAction;

        /**
         * 是否开启个性化行动号召
         */
        private Boolean enablePersonalAction;

        /**
         * 产品主图
         */
        private String productImageId;

    }


}
