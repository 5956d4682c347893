/*
 * Adds a cellPhoneExist flag to the lookup conditions. Lombok equals, hashCode and toString
 * include the parent's fields.
 */
package cn.dalbelia.sem.common.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@Data
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class ExternalEnrollIndexExtendDTO extends ExternalEnrollIndexConditionsDTO {
    private Boolean cellPhoneExist;
}
