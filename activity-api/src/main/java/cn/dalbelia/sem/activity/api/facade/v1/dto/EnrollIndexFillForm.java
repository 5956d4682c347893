package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * 留资索引待填充表单
 *
 *
 */
@Data
public class EnrollIndexFillForm {

    /**
     * 待填充留资数据表
     */
    private String datTable;

    /**
     * 待填充留资id
     */
    private Long  datId;
}
