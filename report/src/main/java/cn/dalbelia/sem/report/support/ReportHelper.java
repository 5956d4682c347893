/*
 * Adds a collection of reports component by component, pairing them through IReport.sum.
 */
package cn.dalbelia.sem.report.support;

import cn.dalbelia.sem.report.IReport;

import java.util.Collection;

public class ReportHelper {

    /**
     * 求和
     *
     * @return {@link IReport}
     */
    public static IReport sum(Collection<IReport> reports) {
        // An empty collection makes get throw NoSuchElementException, and a single element is
        // returned as the same object rather than a new sum.
        return reports.stream()
                .reduce(IReport::sum)
                .get();
    }
}
