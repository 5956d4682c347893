package cn.dalbelia.sem.sogou.api.facade.v1.dto;

import lombok.Data;

/**
 * 搜狗 推广组API
 */
@Data
public class AdgroupDTO {

    /**
     * 推广组Id
     */
    private Long adgroupId;
    /**
     * 推广组名称
     */
    private String adgroupName;
    /**
     * 投放地域
     */
    private Long areaCode;
    /**
     * 推广组是否暂停
     */
    private Boolean pause;

    /**
     * 计划的创建来源：0-创建于小客车首次接入，1-通过IS系统去创建，2-创建于车进行二次上线举措，没有创建过推广组
     */
    private Integer status;
    
    /**
     * 搜狗接口中的Id
     */
    private Long sogouId;
    /**
     * 车企id
     */
    private Long manufacturerId;
}
