/*
 * Records an export action's name, count, exported ids and extra info; chained Lombok setters
 * return this, so calls can be chained.
 */
package cn.dalbelia.sem.enroll.api.facade.v1.dto;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class ExportLogDTO {

    /**
     * 操作名称
     */
    private String actionName;

    /**
     * 导出数据数量
     */
    private Integer exportCount;

    /**
     * 导出的ids
     */
    private String exportIds;

    /**
     * 扩展
     */
    private String exportExtraInfo;
}
