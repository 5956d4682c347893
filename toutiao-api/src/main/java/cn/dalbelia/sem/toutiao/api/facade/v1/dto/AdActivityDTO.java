/*
 * Holds per-ad activity links keyed by a Long id. Lombok generates the accessors, and chain = true
 * makes each setter return the object so calls can be strung together.
 */
package cn.dalbelia.sem.toutiao.api.facade.v1.dto;

import java.util.Map;

import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
public class AdActivityDTO {

    /**
     * Each value records one ad's ids together with a group flag string.
     */
    private Map<Long, AdActivity> adActivity;

    @Data
    @Accessors(chain = true)
    public static class AdActivity {
        private Long ttAdId;
        private Long activityId;
        private Long brandId;
        private Long manufacturerId;
        private Long serialId;
        private Long roleId;

        private String groupFlag;
    }
}
