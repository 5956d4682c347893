/*
 * Pairs a role ID with the list of activity type names mapped to it.
 */
package cn.dalbelia.sem.enroll.api.facade.v1.dto;

import lombok.Data;

import java.util.List;

/**
 * 角色与活动类型
 */
@Data
public class RoleMapTypeDTO {
    private Long roleId;
    private List<String> types;
}
