/*
 * Id and name of one template.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * 模板
 */
@Data
public class TempDTO {
    private Long id;
    private String name;
}
