/*
 * Id and name of one role.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

/**
 * 角色
 */
@Data
public class RoleDTO {
    private Long id;
    private String name;
}
