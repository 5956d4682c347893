package cn.dalbelia.sem.sogou.sdk.dto.kuaitoureport;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.experimental.Accessors;

import java.time.LocalDate;

/**
 * Lombok generates getters, setters, equals and hashCode, and chained setters return this. Unknown
 * JSON fields are ignored, so extra response fields never fail deserialization.
 */
@Data
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class KuaitouDetailDataType {
    private String styleType;//样式
    private String cpcName;//开通城市
    private Double consume;//消费
    private Long click;//点击
    private Long pv;//展现
    private Double ctr;//点击率
    private Double avgPrice;//平均点击价格
    /**
     * Parsing into LocalDate needs Jackson's Java time module registered on the mapper.
     */
    private LocalDate startDate;//日期
    private LocalDate endDate;//日期
    private String accountName;//账户名
    private Long cpcPlanId;//单元id
    private String cpcPlanName;//单元名称
    private Long cpcGroupId;//标题id
    private String cpcGroupName;//标题名称
    private Long cpcId;//创意id
}
