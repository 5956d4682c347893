/*
 * Carries an activity id set and a Long-to-Long map; Lombok generates accessors.
 */
package cn.dalbelia.sem.enroll.api.facade.v1.dto;

import lombok.Data;

import java.util.Map;
import java.util.Set;

@Data
public class ActivityIdToEventTypeDTO {
    private Set<Long> activityIds;
    private Map<Long, Long> activityIdMapRoleId;
}
