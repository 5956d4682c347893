package cn.dalbelia.sem.tencent.sdk.service.dto.response;

import cn.dalbelia.sem.tencent.sdk.core.dto.BaseData;
import cn.dalbelia.sem.tencent.sdk.core.dto.DayReport;
import cn.dalbelia.sem.tencent.sdk.core.dto.PageInfo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.util.List;

/**
 * 获取账户维度的每日报表数据
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
@Data
@EqualsAndHashCode(callSuper = true)
public class DayReportResponse extends BaseData {
    /**
     * 包含账户维度每日报表信息
     */
    private List<DayReport> list;
    /**
     * 进行分页时的数据量信息：每 页记录数、当前页、是否有下一页、时间戳、总数据量、总页数
     */
    private PageInfo pageInfo;
}
