/*
 * Holds a token reply's code and message, with the token string itself in data; JSON properties it
 * lacks are ignored.
 */
package cn.dalbelia.sem.enroll.sdk.datong.response.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TokenResponseBO {
    String code;
    String msg;
    /**
     * token
     */
    String data;
}
