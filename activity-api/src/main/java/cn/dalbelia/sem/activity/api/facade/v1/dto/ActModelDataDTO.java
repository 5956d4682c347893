/*
 * Carries one activity id together with the list of model entries that belong to that activity.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import java.util.List;

import lombok.Data;

/**
 * 活动车型数据
 */
@Data
public class ActModelDataDTO {
    private Integer actId;
    private List<ActivityModelDTO> models;
}
