/*
 * Tests DefaultReport arithmetic: spreading a total over a list under the CYCLE, default and FIXED
 * strategies, dividing, adding, the derived CTR and CPC, equality, the step iterator's input
 * checks, and behaviour on empty lists.
 */
package cn.dalbelia.sem.report.support;

import cn.dalbelia.sem.report.IReport;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ShareStrategysTest {

    /**
     * Builds a report from click, impression and cost strings; the cost's scale, e.g. "5.00",
     * matters for splitting and for CPC.
     */
    private static DefaultReport report(String click, String impression, String cost) {
        return new DefaultReport(new BigDecimal(click), new BigDecimal(impression), new BigDecimal(cost));
    }

    private static List<DefaultReport> three() {
        return Arrays.asList(new DefaultReport(), new DefaultReport(), new DefaultReport());
    }

    @Test
    void cycleHandsOutTheTotalInTurn() {
        List<DefaultReport> list = three();

        report("10", "100", "5.00").sharing(list, ShareStrategys.CYCLE);

        // Remainders go to the earliest entries. 10 clicks over three give 4,3,3 and 100
        // impressions give 34,33,33. 5.00 is 500 cents, which is 166 each plus two spare, so
        // 1.67,1.67,1.66.
        assertEquals(Arrays.asList(report("4", "34", "1.67"), report("3", "33", "1.67"), report("3", "33", "1.66")), list);
    }

    @Test
    void randomKeepsTheTotalAndFixedPutsItAllOnTheFirst() {
        DefaultReport total = report("10", "100", "5.00");
        List<DefaultReport> random = three();
        total.sharing(random);
        // The default split is not pinned down, so only its sum is compared with the total.
        assertEquals(total, ReportHelper.sum(new ArrayList<>(random)));

        List<DefaultReport> fixed = three();
        total.sharing(fixed, ShareStrategys.FIXED);
        assertEquals(Arrays.asList(total, new DefaultReport(), new DefaultReport()), fixed);
    }

    @Test
    void divideByAZeroWithScaleGivesZero() {
        IReport quotient = report("4", "10", "2.00").divide(report("2", "5", "0.00"));

        // Counts divide normally, 4/2 and 10/5 both giving 2, while dividing the cost by a zero
        // cost of scale 2 gives zero instead of throwing.
        assertEquals(report("2", "2", "0"), quotient);
    }

    @Test
    void plusLeavesBothOperandsCtrIsAFractionAndCpcKeepsTheCostScale() {
        DefaultReport left = report("1", "2", "1.00");
        DefaultReport right = report("2", "8", "0.50");

        assertEquals(report("3", "10", "1.50"), left.plus(right));
        assertEquals(report("1", "2", "1.00"), left);
        assertEquals(report("2", "8", "0.50"), right);
        // CTR is clicks over impressions as a fraction, so 3/10 comes out at scale 4. CPC is
        // 1.00/3, kept at the cost's scale of 2.
        assertEquals(new BigDecimal("0.3000"), report("3", "10", "1").getCtr());
        assertEquals(new BigDecimal("0.33"), report("3", "10", "1.00").getCpc());
    }

    @Test
    void equalsIsFalseForNullAndOtherTypes() {
        assertFalse(report("1", "1", "1").equals(null));
        assertFalse(report("1", "1", "1").equals("1"));
    }

    @Test
    void stepIteratorRefusesFineCostsAndFractionalCounts() {
        // A cost as fine as 0.00001 or a fractional impression count is refused as soon as the
        // iterator is asked for.
        assertThrows(RuntimeException.class, () -> report("1", "1", "0.00001").subtractStepIterator());
        assertThrows(RuntimeException.class, () -> report("1", "1.5", "1").subtractStepIterator());
    }

    @Test
    void emptyListsThrow() {
        // Neither method treats an empty list as a no-op; each throws its own exception type.
        assertThrows(NoSuchElementException.class, () -> ReportHelper.sum(Collections.emptyList()));
        assertThrows(IndexOutOfBoundsException.class,
                () -> report("1", "1", "1").sharing(Collections.<DefaultReport>emptyList(), ShareStrategys.CYCLE));
    }
}
