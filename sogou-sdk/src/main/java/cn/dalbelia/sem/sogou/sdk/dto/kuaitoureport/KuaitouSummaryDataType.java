/*
 * Summary figures (consumption, clicks, impressions, click rate, average click price) bound from
 * JSON; Jackson skips unknown properties, and boxed types let absent values stay null.
 */
package cn.dalbelia.sem.sogou.sdk.dto.kuaitoureport;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class KuaitouSummaryDataType {
    private Double sumConsume;//消费
    private Long sumClick;//点击
    private Long sumPv;//展现
    private Double sumCtr;//点击率
    private Double sumAvgPrice;//平均点击价格

}
