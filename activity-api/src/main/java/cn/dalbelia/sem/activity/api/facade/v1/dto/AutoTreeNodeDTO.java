/*
 * Recursive tree node: each node holds id, name and child nodes of this same type.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import java.util.List;

import lombok.Data;

/**
 * 车型树节点
 */
@Data
public class AutoTreeNodeDTO {
    private Long id;
    private String name;
    private List<AutoTreeNodeDTO> children;
}
