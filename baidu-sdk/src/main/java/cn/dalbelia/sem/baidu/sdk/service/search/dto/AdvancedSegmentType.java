/*
 * Holds one advertising segment's data as read or written through Jackson, with Lombok generating
 * the accessors; T is the content type, shared by the live and the under-audit content, and
 * modTime is read using an English-locale month-name pattern.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.dto;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonValue;
import lombok.Data;

import java.time.LocalDateTime;

/**
 * 功能：广告段参数
 */
@Data
public class AdvancedSegmentType<T> {
    /*DMP人群包ID*/
    Long segmentId;
    /*广告段来源*/
    SourceEnum source;
    /*广告段类型*/
    Long segmentType;


    /*审核中的广告段内容 */
    T auditContent;
    /*广告段内容 */
    T content;
    /*广告段状态*/
    Integer status;
    /*广告段账户ID*/
    Long userId;
    /*审核没通过理由*/
    String reasonText;
    /*暂停状态*/
    Boolean pause;
    /*广告段审核失败的完整原因*/
    String wholeReason;
    /*修改时间*/
    @JsonFormat(locale = "en", pattern = "MMM d, yyyy h:m:s a")
    private LocalDateTime modTime;
    /*广告段审核状态 */
    private Integer auditStatus;


    public enum SourceEnum {
        BIND_ADGROUP(0L),
        BIND_AUTO(1L),
        BIND_ACCOUNT(3L);
        /**
         * Jackson writes each constant as this number, so BIND_ACCOUNT appears as 3 rather than
         * its name.
         */
        @JsonValue
        private long value;

        SourceEnum(long value) {
            this.value = value;
        }

        /**
         * AdvancedSegmentBindType.getBindSource returns this number for its bindSource.
         */
        public long getValue() {
            return value;
        }
    }

}
