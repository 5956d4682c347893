/*
 * Holds a push reply's code, message and untyped data; JSON properties it lacks are ignored when
 * read.
 */
package cn.dalbelia.sem.enroll.sdk.datong.response.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnrollResponseBO {
    String code;
    String msg;
    Object data;
}
