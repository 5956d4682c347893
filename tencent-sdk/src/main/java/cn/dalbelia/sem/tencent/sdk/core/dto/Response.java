/*
 * Generic reply wrapper read from snake_case JSON with unknown keys ignored; data takes the type
 * argument, so Response<PageInfo> fills it as a PageInfo.
 */
package cn.dalbelia.sem.tencent.sdk.core.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.databind.PropertyNamingStrategy;
import com.fasterxml.jackson.databind.annotation.JsonNaming;

import lombok.Data;

/**
 * The reply envelope: code 0 means success.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonNaming(PropertyNamingStrategy.SnakeCaseStrategy.class)
public class Response<T> {

    private Integer code;

    private String message;

    private T data;
}
