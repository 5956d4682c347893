/*
 * Plain user record with Lombok-generated accessors, equals, hashCode and toString.
 */
package cn.dalbelia.sem.auth.facade.v1.dto;

import lombok.Data;

/**
 * PC端用户
 */
@Data
public class PcUserDTO {
    private Long id;
    private String username;
    private String name;
}
