/*
 * Carries one lead's name, phone, province, city, serialName and activityId for a push; JSON
 * properties it lacks are ignored when read.
 */
package cn.dalbelia.sem.enroll.sdk.datong.request.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnrollRequestBO {
    String name;
    String phone;
    String provinceName;
    String cityName;
    String serialName;
    Long activityId;
}
