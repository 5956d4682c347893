/*
 * Carries a product string and a project string as one pair.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * 产品项目
 */
@Data
public class ProductProjectDTO {
    private String product;
    private String project;
}
