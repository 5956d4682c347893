/*
 * Mutable report holding click, impression and cost as BigDecimal fields, and the concrete type of
 * every intermediate result built by IReport arithmetic. Values start at zero and are replaced
 * through setters. equals and hashCode compare all three fields by value and scale.
 */
package cn.dalbelia.sem.report.support;

import cn.dalbelia.sem.report.IReport;

import java.math.BigDecimal;
import java.util.Objects;

/**
 * 默认
 */
public class DefaultReport implements IReport, Cloneable {
    /**
     * 点击量
     */
    private BigDecimal click;
    /**
     * 展现量
     */
    private BigDecimal impression;
    /**
     * 成本
     */
    private BigDecimal cost;

    public DefaultReport() {
        // Starting at zero lets IReport.divide leave a component at zero simply by not setting it.
        this(ZERO, ZERO, ZERO);
    }

    public DefaultReport(IReport report) {
        // Copies the three field references; BigDecimal is immutable, so the two reports cannot
        // change each other's values through them.
        this(report.getClick(), report.getImpression(), report.getCost());
    }

    public DefaultReport(BigDecimal click, BigDecimal impression, BigDecimal cost) {
        this.click = click;
        this.impression = impression;
        this.cost = cost;
    }

    @Override
    public DefaultReport clone() {
        try {
            // Object.clone copies the fields shallowly, which is enough because BigDecimal values
            // are immutable; since this class implements Cloneable, the catch is not reached.
            return (DefaultReport) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean equals(final Object o) {
        // BigDecimal equals compares scale too, so 1.0 and 1.00 are not equal.
        if (!(o instanceof DefaultReport)) {
            return false;
        }
        DefaultReport d = (DefaultReport) o;
        return Objects.equals(cost, d.cost)
                && Objects.equals(click, d.click)
                && Objects.equals(impression, d.impression);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal reports hash alike.
        return Objects.hash(cost, click, impression);
    }

    @Override
    public String toString() {
        // click and cost are converted with toString and throw NullPointerException when null,
        // while a null impression prints as null.
        return "DefaultReport{" +
                "click=" + click.toString() +
                ", impression=" + impression +
                ", cost=" + cost.toString() +
                '}';
    }

    // region get set

    @Override
    public BigDecimal getClick() {
        return click;
    }

    @Override
    public BigDecimal getImpression() {
        return impression;
    }

    @Override
    public BigDecimal getCost() {
        return cost;
    }

    @Override
    public void setClick(final BigDecimal click) {
        this.click = click;
    }

    @Override
    public void setImpression(final BigDecimal impression) {
        this.impression = impression;
    }

    @Override
    public void setCost(final BigDecimal cost) {
        this.cost = cost;
    }
    // endregion
}
