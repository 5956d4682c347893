/*
 * Activity id plus two names; Lombok @Data generates accessors and equality.
 */
package cn.dalbelia.sem.enroll.api.facade.v1.dto;

import lombok.Data;

@Data
public class ActivityDTO {
    private Long id;
    private String actName;
    private String adName;
}
