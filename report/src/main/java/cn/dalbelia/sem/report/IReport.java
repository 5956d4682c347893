/*
 * Defines a report of click, impression and cost as BigDecimal values, with derived ratios,
 * component-wise arithmetic and the splitting of a report into small unit pieces. The instance
 * methods plus, subtract and divide compute into a fresh DefaultReport through the static helpers.
 * They then copy that result with apply onto a clone of the receiver, so the result keeps the
 * receiver's runtime class and the receiver is left unchanged; add writes onto the receiver
 * instead. SubtractIterator cuts a total into pieces, and sharing hands the report to a
 * ShareStrategy that adds those pieces onto list elements.
 */
package cn.dalbelia.sem.report;

import cn.dalbelia.sem.report.support.BigDecimalUtils;
import cn.dalbelia.sem.report.support.DefaultReport;
import cn.dalbelia.sem.report.support.ShareStrategy;
import cn.dalbelia.sem.report.support.ShareStrategys;

import java.beans.Transient;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Logger;

/**
 * 报表统计
 */
public interface IReport extends Cloneable {
    /**
     * Used by SubtractIterator to warn when the number of pieces would be very large.
     */
    Logger LOGGER = Logger.getLogger(IReport.class.getName());
    BigDecimal ONE = BigDecimal.ONE;
    BigDecimal ZERO = BigDecimal.ZERO;

    BigDecimal getClick();

    void setClick(BigDecimal click);

    BigDecimal getImpression();

    void setImpression(BigDecimal impression);

    BigDecimal getCost();

    void setCost(BigDecimal cost);

    IReport clone() throws CloneNotSupportedException;

    /**
     * ctr
     */
    @Transient
    default BigDecimal getCtr() {
        // Rounds half-up to four decimals, e.g. 3 clicks over 10 impressions gives 0.3000, and
        // zero impressions throws ArithmeticException.
        return this.getClick().divide(this.getImpression(), 4, RoundingMode.HALF_UP);
    }

    /**
     * cpc
     */
    @Transient
    default BigDecimal getCpc() {
        // The quotient keeps the scale of cost and rounds half-up, so cost 10.00 over 3 clicks
        // gives 3.33; zero clicks throws ArithmeticException.
        return this.getCost().divide(this.getClick(), RoundingMode.HALF_UP);
    }

    /**
     * 是否有值
     */
    @Transient
    default boolean hasValue() {
        // longValue truncates, so a click or impression of 0.5 counts as no value, while cost goes
        // through double and any positive fraction counts.
        return this.getClick().longValue() > 0 ||
                this.getImpression().longValue() > 0 ||
                this.getCost().doubleValue() > 0;
    }

    /**
     * 把两个数据相加, 返回cost, click, impression的总和，结果保存在 clone返回
     *
     * @param report: IReport
     */
    @Transient
    default <E extends IReport> E plus(E report) {
        // The sum is copied onto a clone of this report, so the returned object has this report's
        // runtime class and this report keeps its values; a clone failure is rethrown unchecked.
        try {
            return (E) apply(this.clone(), sum(this, report));
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * {@link #plus(IReport)}
     */
    @Transient
    default void add(IReport report) {
        // Unlike plus, the sum is written back onto this report itself.
        apply(this, sum(this, report));
    }

    /**
     * 返回拆分迭代器，每次返回单次 cost，click，impression的消耗
     */
    default Iterator<IReport> subtractStepIterator() {
        // The iterator reduces new objects produced by subtract, so this report keeps its values
        // while the pieces are taken.
        return new SubtractIterator(this);
    }

    /**
     * 减去报告, 返回 cost, click, impression的差，结果保存在 clone返回.
     *
     * @param subtrahend 减数
     */
    @Transient
    default <E extends IReport> E subtract(E subtrahend) {
        try {
            // No floor at zero is applied, so 5 clicks minus 7 clicks gives -2 clicks in the
            // returned clone.
            return (E) apply(this.clone(), subtract(this, subtrahend));
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 除报告，返回 cost, click, impression的商，结果保存在 clone返回.
     * 0除保证为0
     *
     * @param divisor 除数
     */
    @Transient
    default <E extends IReport> E divide(E divisor) {
        try {
            // Each component is divided on its own, and a component whose divisor is zero comes
            // back as zero instead of throwing.
            return (E) apply(this.clone(), divide(this, divisor));
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 按照随机分摊策略进行分摊
     *
     * @param list 需要分摊的列表
     * @param <E>  列表对象类型
     */
    default <E extends IReport> void sharing(List<E> list) {
        // Uses the RANDOM strategy, which gives each unit piece of this report to a randomly
        // chosen list element.
        this.sharing(list, ShareStrategys.RANDOM);
    }

    /**
     * @param list     分摊列表
     * @param strategy 分摊策略
     * @param <E>      列表类型
     */
    default <E extends IReport> void sharing(List<E> list, ShareStrategy strategy) {
        // The strategy changes the list elements in place, taking this report as the amount still
        // to assign.
        strategy.sharing(list, this);
    }

    /**
     * Each field of the new result is minuend minus subtrahend; neither input is modified.
     */
    static IReport subtract(IReport minuend, IReport subtrahend) {
        IReport subtract = new DefaultReport();
        subtract.setClick(minuend.getClick().subtract(subtrahend.getClick()));
        subtract.setCost(minuend.getCost().subtract(subtrahend.getCost()));
        subtract.setImpression(minuend.getImpression().subtract(subtrahend.getImpression()));
        return subtract;
    }

    /**
     * The result is always a new DefaultReport whatever E is, and neither input is modified.
     */
    static <E extends IReport> E sum(E left, E right) {
        IReport sum = new DefaultReport();
        sum.setCost(left.getCost().add(right.getCost()));
        sum.setClick(left.getClick().add(right.getClick()));
        sum.setImpression(left.getImpression().add(right.getImpression()));
        return (E) sum;
    }

    /**
     * BigDecimal.divide without a scale needs an exact result, so 10 over 4 gives 2.5 but 1 over 3
     * throws ArithmeticException. A component whose divisor is zero keeps the zero set by the
     * DefaultReport constructor.
     */
    static <E extends IReport> E divide(E dividend, E divisor) {
        IReport quotient = new DefaultReport();
        if (divisor.getCost().signum() != 0) {
            quotient.setCost(dividend.getCost().divide(divisor.getCost()));
        }
        if (divisor.getImpression().signum() != 0) {
            quotient.setImpression(dividend.getImpression().divide(divisor.getImpression()));
        }
        if (divisor.getClick().signum() != 0) {
            quotient.setClick(dividend.getClick().divide(divisor.getClick()));
        }
        return (E) quotient;
    }

    /**
     * Copies the three values from source into target and returns target, which lets callers write
     * a computed result into an existing object.
     */
    static <E extends IReport> E apply(E target, IReport source) {
        target.setClick(source.getClick());
        target.setImpression(source.getImpression());
        target.setCost(source.getCost());
        return target;
    }

    /**
     * 减法拆分迭代器，注意Click，Impression要为整数，Cost位数不能大于 SCALE
     */
    class SubtractIterator implements Iterator<IReport> {
        /**
         * STEP has scale 5, so SCALE is 4, the largest cost scale the constructor accepts.
         */
        private static final BigDecimal STEP = new BigDecimal("0.00001");
        private static final int SCALE = STEP.scale() - 1;
        /**
         * total is replaced on each call to next by what is still left, while subtrahend is the
         * fixed size of one piece.
         */
        private IReport total;
        private IReport subtrahend;

        public SubtractIterator(IReport total) {
            // The default piece is one click, one impression and the smallest cost unit at the
            // cost's scale: STEP rounded up to scale 2 is 0.01, and to scale 0 is 1.
            this(total, new DefaultReport(ONE, ONE, STEP.setScale(total.getCost().scale(), RoundingMode.UP)));
        }

        public SubtractIterator(IReport total, IReport subtrahend) {
            // Only totals whose click and impression are integers and whose cost has at most SCALE
            // decimals are accepted, so that they can be cut into pieces of the default size.
            if (total.getCost().scale() > SCALE) {
                throw new RuntimeException(String.format("Cost 前支持最大精度%s位数，请设置精度， cost = %s", SCALE, total));
            }
            if (total.getImpression().scale() > 0) {
                throw new RuntimeException(String.format("Impression 只支持整数，请设置精度为0, value = %s", total));
            }
            if (total.getClick().scale() > 0) {
                throw new RuntimeException(String.format("Click 只支持整数，请设置精度为0, value = %s", total));
            }
            // The largest component quotient estimates the number of pieces. For example, cost
            // 150.00 with a step of 0.01 gives 15000, which logs a warning, but construction still
            // goes on.
            IReport divide = total.divide(subtrahend);
            int max = BigDecimalUtils.max(divide.getCost(), divide.getImpression(), divide.getClick()).intValue();
            if (max > 10000) {
                LOGGER.warning("total太大，或者step太小都会导致循环次数过多，需要循环次数: " + max + ", total = " + total + ", step = " + subtrahend);
            }

            this.total = total;
            this.subtrahend = subtrahend;
        }

        @Override
        public boolean hasNext() {
            // Another piece exists while any one component still holds at least one full step.
            return total.getClick().compareTo(subtrahend.getClick()) >= 0
                    || total.getImpression().compareTo(subtrahend.getImpression()) >= 0
                    || total.getCost().compareTo(subtrahend.getCost()) >= 0;
        }

        @Override
        public IReport next() {
            try {
                // Each piece starts as a full step, and total is reduced by it. Any component that
                // this pushes below zero is set to zero in both the piece and the remaining total.
                // For a total of 2 clicks, 0 impressions and cost 0.03, the default step yields
                // the pieces (1, 0, 0.01), (1, 0, 0.01) and (0, 0, 0.01), which sum back to the
                // total.
                IReport assign = subtrahend.clone();
                total = total.subtract(subtrahend);
                if (total.getCost().doubleValue() < 0) {
                    assign.setCost(ZERO);
                    total.setCost(ZERO);
                }
                if (total.getImpression().longValue() < 0) {
                    assign.setImpression(ZERO);
                    total.setImpression(ZERO);
                }
                if (total.getClick().longValue() < 0) {
                    assign.setClick(ZERO);
                    total.setClick(ZERO);
                }
                return assign;
            } catch (CloneNotSupportedException e) {
                throw new RuntimeException(e);
            }
        }

        /**
         * Returns what remains after the pieces taken so far.
         */
        public IReport getTotal() {
            return total;
        }

        public IReport getSubtrahend() {
            return subtrahend;
        }
    }
}
