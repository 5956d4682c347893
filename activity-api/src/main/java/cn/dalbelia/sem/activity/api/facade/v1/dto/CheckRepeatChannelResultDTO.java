/*
 * Result holder whose Boolean repeat flag may be true, false or null.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;

@Data
public class CheckRepeatChannelResultDTO {
    private Boolean repeat;
}
