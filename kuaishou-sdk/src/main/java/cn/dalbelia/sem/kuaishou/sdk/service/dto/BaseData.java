/*
 * Empty Jackson-mapped type whose settings map snake_case JSON keys to camelCase properties and
 * ignore undeclared keys.
 */
package cn.dalbelia.sem.kuaishou.sdk.service.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategies.SnakeCaseStrategy.class)
public class BaseData {
}
