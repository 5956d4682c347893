/*
 * Pairs a list of detail rows with one summary object; chained setters return this for fluent
 * building.
 */
package cn.dalbelia.sem.sogou.sdk.dto.kuaitoureport;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
public class kuaitouData {
    private List<KuaitouDetailDataType> kuaitouDetailDataTypeVos;
    private KuaitouSummaryDataType kuaitouSummaryDataTypeVo;
}
