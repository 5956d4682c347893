package cn.dalbelia.sem.report.support;

import cn.dalbelia.sem.report.IReport;

import java.util.List;

/**
 * 分摊策略
 */
public interface ShareStrategy {

    <E extends IReport> void sharing(List<E> list, IReport unassigned);
}
