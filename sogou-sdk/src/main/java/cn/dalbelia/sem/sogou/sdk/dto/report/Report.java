/*
 * Base report row whose fields bind to CSV columns by header name. The static reduce merges a
 * second row into the first: clicks, views and cost are summed, then cpc and ctr are recomputed
 * from the new totals rather than added.
 */
package cn.dalbelia.sem.sogou.sdk.dto.report;

import cn.dalbelia.sem.sogou.sdk.support.csv.annotation.CsvColumn;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import java.math.BigDecimal;
import java.math.RoundingMode;

@Data
@ToString
@EqualsAndHashCode
public abstract class Report {
    @CsvColumn("编号")
    private Long no;
    @CsvColumn("日期")
    private String date;
    @CsvColumn("账户")
    private String account;
    @CsvColumn("推广计划ID")
    private Long planId;
    @CsvColumn("推广计划")
    private String planName;
    @CsvColumn("推广组ID")
    private Long groupId;
    @CsvColumn("推广组")
    private String groupName;
    /**
     * Metrics default to zero so reduce can add to a fresh row without null checks.
     */
    @CsvColumn("消耗")
    private BigDecimal cost = BigDecimal.ZERO;
    @CsvColumn("点击均价")
    private BigDecimal cpc = BigDecimal.ZERO;
    @CsvColumn("点击数")
    private BigDecimal click = BigDecimal.ZERO;
    @CsvColumn("展示数")
    private BigDecimal pv = BigDecimal.ZERO;
    @CsvColumn("点击率")
    private BigDecimal ctr = BigDecimal.ZERO;


    /**
     * 报表聚合
     *
     * @param <T>  类型
     * @param base 基数
     * @param con  被加数
     */
    @SuppressWarnings({"unchecked"})
    public static <T extends Report> T reduce(T base, T con) {
        base.setClick(base.getClick().add(con.getClick()));
        base.setPv(base.getPv().add(con.getPv()));
        base.setCost(base.getCost().add(con.getCost()));
        // 无点击时均价为 0，避免除零
        if (base.getClick().signum() == 0) {
            base.setCpc(BigDecimal.ZERO);
        } else {
            // Example: cost 10 over 4 clicks gives cpc 2.5000, with four decimals and half-up
            // rounding.
            base.setCpc(base.getCost().divide(base.getClick(), 4, RoundingMode.HALF_UP));
        }
        // 无展示时点击率为 0; the rate is recomputed from the summed totals as well.
        if (base.getPv().signum() == 0) {
            base.setCtr(BigDecimal.ZERO);
        } else {
            // ctr is a fraction, not a percent: 3 clicks over 7 views gives 0.4286.
            base.setCtr(base.getClick().divide(base.getPv(), 4, RoundingMode.HALF_UP));
        }
        // base is changed in place and returned, while con is left as it was.
        return base;
    }

}
