/*
 * Holds a report's generation status as an Integer meant to match one of the three state
 * constants, and its setters return this for chaining.
 */
package cn.dalbelia.sem.sogou.sdk.dto.report;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

@Data
@ToString
@Accessors(chain = true)
@EqualsAndHashCode
public class ReportState {

    public static final int STATE_FINISH = 1;
    public static final int STATE_PROCESS = 0;
    public static final int STATE_EXCEPTION = -1;

    /**
     * 1：表示报表已生成。<br/>
     * 0：表示报表目前还在处理中。<br/>
     * -1：表示报表处理出现异常
     */
    private Integer isGenerated;
}
