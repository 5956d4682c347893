/*
 * Extends the shared report row with keyword id and name columns; equality ignores the inherited
 * fields because callSuper is false.
 */
package cn.dalbelia.sem.sogou.sdk.dto.report;

import cn.dalbelia.sem.sogou.sdk.support.csv.annotation.CsvColumn;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@EqualsAndHashCode(callSuper = false)
public class KeywordReport extends Report {

    @CsvColumn("关键词id")
    private Long keywordId;

    @CsvColumn("关键词")
    private String keywordName;
}
