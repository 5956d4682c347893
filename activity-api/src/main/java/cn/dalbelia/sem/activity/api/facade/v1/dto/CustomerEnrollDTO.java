/*
 * One customer lead: id and phone with product and project strings.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * 客户线索
 */
@Data
public class CustomerEnrollDTO {
    private Long id;
    private String phone;
    private String product;
    private String project;
}
