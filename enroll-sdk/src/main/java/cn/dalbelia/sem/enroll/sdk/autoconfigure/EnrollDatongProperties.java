/*
 * Binds settings under the sem.enroll.sdk.config.datong prefix, with each field defaulting to a
 * Constant value; the API factory reads the base URL from it.
 */
package cn.dalbelia.sem.enroll.sdk.autoconfigure;

import cn.dalbelia.sem.enroll.sdk.datong.constant.Constant;

import lombok.Data;
import lombok.ToString;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Data
@Configuration
@ConfigurationProperties("sem.enroll.sdk.config.datong")
public class EnrollDatongProperties {

    private String url = Constant.BASE_URL;
    private String tokenUrl = Constant.GET_TOKEN_URL;
    private String pushEnrollUrl = Constant.PUSH_ENROLL_URL;
    private String serviceCode = Constant.SERVICE_CODE;
    /**
     * Left out of the generated toString, so logging this object omits the secret.
     */
    @ToString.Exclude
    private String serviceSecret = Constant.SERVICE_SECRET;
    private Long[] activityIds = Constant.activityIds;

}
