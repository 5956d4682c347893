/*
 * Request body for adding a segment. Lombok generates accessors for its package-private fields,
 * and the nested enum serializes through Jackson as its integer code rather than its name.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.dto;

import com.fasterxml.jackson.annotation.JsonValue;
import lombok.Data;

import java.util.List;

/**
 * 元件组件请求类型
 */
@Data
public class AddSegmentType {
    /**
     * 视频请传入视频vid。图片请传入图片的图片内容base64值，最大2M，不能和imageUrl同时存在
     */
    String srcImageContent;

    /**
     * 元件类型，均为必填字段
     */
    public enum SegmentTypeEnum {
        PC(100),
        MOBILE(101);

        /**
         * Jackson writes this int in place of the constant name, so PC is sent as 100.
         */
        @JsonValue
        private final int value;

        SegmentTypeEnum(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    SegmentTypeEnum segmentType;

    /**
     * 元件类型字段简要描述
     */
    List<String> desc;

    /**
     * 裁剪区域，取值范围:[0, 1] 从左到右，从上到下
     */
    CoordinateType cropLocation;

    /**
     * logo的坐标
     */
    List<LogoPicType> logoPicTypes;
}
