/*
 * Holds a blacklist match result, the number of matches and the matched clue type, and derives
 * whether a match exists from that count.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import cn.dalbelia.sem.activity.api.facade.v1.enums.BlackClueTypeEnum;
import lombok.Data;

@Data
public class ExistBlackDTO {

    /**
     *
     * 是否存在黑名单
     * @return true-存在黑名单,false-不存在黑名单
     *
     */
    public boolean isExist() {
        // Only a positive count means a match, so zero or a negative count reports none.
        return this.count > 0;
    }
    /**
     *
     * 黑名单匹配个数
     *
     */
    private int count;

    /**
     *
     * 黑名单匹配关键字
     *
     */
    private BlackClueTypeEnum blackClueTypeEnum;

}
