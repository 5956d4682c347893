package cn.dalbelia.sem.sogou.sdk.common;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.Data;

/**
 * The reply: status 0 means every item succeeded; otherwise failures name the rejected items.
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class Response<T> {
    /**
     * Boxed, so a reply without a status leaves it null rather than 0.
     */
    private Integer status;
    private T data;
    private List<Failure> failures;
}
