package cn.dalbelia.sem.baidu.sdk.service.search.dto;

import lombok.Data;

/**
 * 报表生成状态
 */
@Data
public class ReportState {

    /**
     * 3 已生成
     */
    private Integer isGenerated;
}
