package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * 留资索引待填充DTO
 *
 *
 */
@Data
public class EnrollIndexFillDTO {

    /**
     * 待填充留资数据表
     */
    private String datTable;

    /**
     * 待填充留资id
     */
    private Long  datId;

    /**
     * 线索时长 单位：s
     */
    private String    duration;

    /**
     * 页面浏览标识 pvid
     */
    private String  pvid;
}
