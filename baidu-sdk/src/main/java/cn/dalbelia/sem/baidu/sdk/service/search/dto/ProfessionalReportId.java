/*
 * Carries the report id that is then sent to ask for the report's state.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.dto;

import lombok.Data;

/**
 * 专业报表id
 */
@Data
public class ProfessionalReportId {

    private String reportId;
}
