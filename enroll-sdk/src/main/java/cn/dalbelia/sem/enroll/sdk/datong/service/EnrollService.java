/*
 * Feign contract for pushing one enrollment: each header map entry becomes an HTTP header, and the
 * request object is encoded as the POST body sent to the base URL plus this path.
 */
package cn.dalbelia.sem.enroll.sdk.datong.service;

import cn.dalbelia.sem.enroll.sdk.datong.request.bo.EnrollRequestBO;
import cn.dalbelia.sem.enroll.sdk.datong.response.bo.EnrollResponseBO;

import feign.HeaderMap;
import feign.RequestLine;

import java.util.Map;

import javax.validation.constraints.NotNull;

public interface EnrollService {

    @RequestLine("POST /lmpService/api/leadsReceiveController/singleReceive")
    EnrollResponseBO pushEnroll(@NotNull @HeaderMap Map<String, Object> headers,
                        @NotNull EnrollRequestBO request);
}
