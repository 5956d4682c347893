/*
 * Holds a phone number's province and city names, with Lombok supplying the constructors and
 * accessors.
 */
package cn.dalbelia.sem.activityconfig.api.facade.v1.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@AllArgsConstructor
@NoArgsConstructor
@Data
public class PhoneAreaDTO {
    String provinceName;
    String cityName;
}
