/*
 * Id and name of one car show, both plain properties.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * 车展
 */
@Data
public class CarShowDTO {
    private Long id;
    private String name;
}
