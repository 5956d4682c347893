/*
 * Holds the decoded reply of a creative listing request: a status code, message and request id
 * wrapped around a data block that pairs paging info with a list of creatives. Every class here
 * maps camelCase fields to snake_case JSON keys, so requestId reads the key request_id.
 */
package cn.dalbelia.sem.toutiao.sdk.response.bo;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

import java.util.List;

@Data
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class CreativeGetResponseBO implements ResponseBO {

    Integer code;
    String message;
    String requestId;
    /**
     * Inside this class body the simple name Data means the nested type below, not the Lombok
     * annotation, so the nested classes spell out lombok.Getter and the others in full.
     */
    Data data;

    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    @lombok.Getter
    @lombok.Setter
    @lombok.ToString
    public static class Data {
        PageInfo pageInfo;
        /**
         * One CreativeGetBO per creative on the current page; the field stays null if the reply
         * has no list key.
         */
        List<CreativeGetBO> list;
    }

    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    @lombok.Getter
    @lombok.Setter
    @lombok.ToString
    public static class PageInfo {
        Integer totalPage;
        Integer totalNumber;
        Integer pageSize;
        Integer page;
    }

    /**
     * Array fields such as creativeWordIds and imageIds take a JSON array, while imageId holds a
     * single id alongside them.
     */
    @lombok.Getter
    @lombok.Setter
    @lombok.ToString
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    public static class CreativeGetBO {
        /**
         * 创意id
         */
        private Long creativeId;
        /**
         * 所属计划id
         */
        private Long adId;
        /**
         * 所属账户id
         */
        private Long advertiserId;
        /**
         * 创意标题
         */
        private String title;

        /**
         * 创意词id 数组格式
         */
        private Integer[] creativeWordIds;
        /**
         * 图片形式
         */
        private String imageMode;
        /**
         * 创意所属状态
         */
        private String status;

        /**
         * 操作状态
         */
        private String optStatus;

        /**
         * 创意图片id
         */
        private String imageId;
        /**
         * 图片组id 数组格式
         */
        private String[] imageIds;
        /**
         * 视频id
         */
        private String videoId;
        /**
         * 第三方链接
         */
        private String thirdPartyId;
        /**
         * 视频首帧cid
         */
        private String derivePosterCid;

        /**
         * 创意审核不通过原因
         */
        private String auditRejectReason;
    }


}
