/*
 * Feign client bound to the is-sem-activity landing path; it declares only the PATH constant and
 * no request methods.
 */
package cn.dalbelia.sem.activity.api.facade.v1;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(
        primary = false,
        name = "is-sem-activity",
        contextId = "activityLanding",
        path = "/rpc/v1/landing",
        url = "${service.direct-url.is-sem-activity:}")
public interface LandingFacade {
    String PATH = "/rpc/v1/landing";
}
