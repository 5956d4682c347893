package cn.dalbelia.sem.autoshow.enroll.api.facade.v1.dto;

import lombok.Data;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 线索池同步信息 DTO
 */
@Data
public class InitEnrollDTO {

    /**
     * 线索ID
     */
    @NotNull
    private Long enrollId;

    /**
     * 手机号码
     */
    @NotBlank
    private String phone;
}
