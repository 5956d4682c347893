/*
 * Generic reply envelope: a numeric code, a message and a data payload of type T; JSON properties
 * it lacks are ignored.
 */
package cn.dalbelia.sem.kuaishou.sdk.service.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Response<T> {
    private Integer code;
    private String message;
    private T data;
}
