/*
 * Request body for the token call, carrying the service code and secret.
 */
package cn.dalbelia.sem.enroll.sdk.datong.request.bo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TokenRequestBO {
    String serviceSecret;
    String serviceCode;
}
