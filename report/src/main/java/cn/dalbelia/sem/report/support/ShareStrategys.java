/*
 * Strategies that add an unassigned report onto the elements of a list, changing those elements in
 * place. FIXED adds everything to the first element. CYCLE and RANDOM take unit pieces from the
 * report's step iterator and give each piece to one element, round robin or at random.
 */
package cn.dalbelia.sem.report.support;

import cn.dalbelia.sem.report.IReport;

import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.RandomUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 拆分策略
 */
public enum ShareStrategys implements ShareStrategy {
    /**
     * 固定，把消耗和曝光全部消耗到第一个上
     */
    FIXED {
        @Override
        public <E extends IReport> void sharing(final List<E> list, IReport unassigned) {
            // plus returns a new sum, which apply copies back into the first element; an empty
            // list throws IndexOutOfBoundsException.
            IReport.apply(list.get(0), list.get(0).plus(unassigned));
        }
    },
    /**
     * 轮询
     */
    CYCLE {
        @Override
        public <E extends IReport> void sharing(final List<E> list, IReport unassigned) {
            Iterator<IReport> iterator = unassigned.subtractStepIterator();
            int index = 0;
            while (iterator.hasNext()) {
                // Indexes wrap around the list, so three pieces shared over two elements go to
                // elements 0, 1 and 0.
                IReport.apply(list.get(index), list.get(index).plus(iterator.next()));
                index = (index + 1) % list.size();
            }
        }
    },
    /**
     * 随机，随机把消耗单分配给各个元素
     */
    RANDOM {
        @Override
        public <E extends IReport> void sharing(final List<E> list, IReport unassigned) {
            Iterator<IReport> iterator = unassigned.subtractStepIterator();
            int count = 0;
            int size = list.size();
            // One element is picked before the loop, so an empty list throws even when there is
            // nothing to share. Each later piece draws a new index from 0 up to size minus one.
            IReport e = list.get(RandomUtils.nextInt(0, size));
            while (iterator.hasNext()) {
                IReport.apply(e, e.plus(iterator.next()));
                e = list.get(RandomUtils.nextInt(0, size));
            }
        }
    },
    ;

    private static final Logger LOGGER = LoggerFactory.getLogger(ShareStrategys.class);

}
