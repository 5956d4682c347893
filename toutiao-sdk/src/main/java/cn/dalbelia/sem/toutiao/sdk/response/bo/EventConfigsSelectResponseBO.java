/*
 * Describes the JSON body of the event configuration query as plain Jackson-bound objects. The top
 * level holds code, message, request id and a data object, data holds a list of event
 * configurations, and each configuration nests an attribution setting and a list of properties.
 * All five classes map snake_case JSON keys onto camelCase fields, and the top level ignores keys
 * it has no field for. EventService.selectEventConfig returns this type.
 */
package cn.dalbelia.sem.toutiao.sdk.response.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.time.LocalDateTime;
import java.util.List;

/**
 * 事件配置信息查询的响应
 */
@lombok.Data
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventConfigsSelectResponseBO implements ResponseBO {
    /**
     * Keys are snake_case, so requestId reads "request_id". The getters they generate provide
     * the code, message and request id required by ResponseBO.
     */
    Integer code;
    String message;
    String requestId;
    /**
     * Left null when the JSON has no data key, so code that reads data.getEventConfigs() must
     * check data for null first.
     */
    Data data;

    /**
     * Payload wrapper whose only field comes from the event_configs key.
     */
    @Getter
    @Setter
    @ToString
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    public static class Data {
        /**
         * Null when the event_configs key is absent, and an empty list when it holds an empty
         * array.
         */
        private List<EventConfig> eventConfigs;
    }

    /**
     * One event configuration. Keys such as event_cn_name, debugging_status and
     * attribution_configuration land on the camelCase fields below, and nested JSON objects bind
     * to the two member classes.
     */
    @Getter
    @Setter
    @ToString
    @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
    public static class EventConfig {
        /**
         * 事件id
         */
        private Long eventId;
        /**
         * 事件类型字段
         */
        private String eventType;
        /**
         * 事件类型中文名
         */
        private String eventCnName;
        /**
         * 事件描述
         */
        private String description;
        /**
         * 追踪类型
         */
        private String trackTypes;
        /**
         * 调试状态
         */
        private String debuggingStatus;
        /**
         * 统计类型
         */
        private String statisticalType;
        /**
         * 事件创建时间
         */
        private LocalDateTime createTime;
        /**
         * 归因配置
         */
        private AttributionConfiguration attributionConfiguration;
        /**
         * 事件属性
         */
        private List<Property> properties;

        /**
         * Binds the attribution_configuration object; its attribution_window key is read as a
         * Long.
         */
        @Getter
        @Setter
        @ToString
        @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
        public static class AttributionConfiguration {
            /**
             * 归因窗口
             */
            private Long attributionWindow;
        }

        /**
         * One entry of the properties array, read from field, field_name, variable_type,
         * enum_value, unit and description; enum_value is held as a single String, not a list.
         */
        @Getter
        @Setter
        @ToString
        @JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
        public static class Property {
            /**
             * 事件属性键
             */
            private String field;
            /**
             * 事件属性名称
             */
            private String fieldName;
            /**
             * 变量类型
             */
            private String variableType;
            /**
             * 枚举值
             */
            private String enumValue;
            /**
             * 单位
             */
            private String unit;
            /**
             * 变量描述
             */
            private String description;
        }
    }
}
