/*
 * Report payload holding the CampaignReportDetail rows read from details; equals and hashCode also
 * compare BaseData's fields.
 */
package cn.dalbelia.sem.kuaishou.sdk.core.dto.response;

import cn.dalbelia.sem.kuaishou.sdk.service.dto.BaseData;
import cn.dalbelia.sem.kuaishou.sdk.service.dto.CampaignReportDetail;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class UnitReportData extends BaseData {
    private List<CampaignReportDetail> details;
}
