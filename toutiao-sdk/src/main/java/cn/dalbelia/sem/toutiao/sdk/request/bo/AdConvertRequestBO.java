/*
 * Request body for creating a conversion for an advertiser: Lombok generates the accessors, and
 * Jackson writes each field under its snake_case name (actionTrackUrl becomes action_track_url)
 * and ignores unknown properties when reading.
 */
package cn.dalbelia.sem.toutiao.sdk.request.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;
import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class AdConvertRequestBO {

    /**
     * 广告主id
     */
    private Long advertiserId;

    /**
     * 转化名称
     */
    private String name;

    /**
     * 接口对接类型
     */
    private String convertSourceType;

    /**
     * 网站转化类型
     */
    private String convertType;

    /**
     * 监测链接
     */
    private String actionTrackUrl;

    /**
     * 外链地址
     */
    private String externalUrl;

}
