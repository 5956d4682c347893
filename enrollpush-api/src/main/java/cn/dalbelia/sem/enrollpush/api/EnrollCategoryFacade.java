/*
 * Declares an OpenFeign client that asks the remote service to add an enrollment category for a
 * channel name.
 */
package cn.dalbelia.sem.enrollpush.api;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * An empty direct-url property lets Feign resolve the service by name; contextId separates this
 * client from others sharing that name.
 */
@FeignClient(name = "is-sem-enrollpush", path = EnrollCategoryFacade.PATH,
        url = "${service.direct-url.is-sem-enrollpush:}", contextId = "enrollCategory", primary = false)
public interface EnrollCategoryFacade {

    String PATH = "/rpc/v1/enrollCategory";

    /**
     * Sends POST /rpc/v1/enrollCategory/add with channelName as a request parameter and reads a
     * boolean back.
     */
    @ResponseBody
    @PostMapping(value = "/add")
    boolean add(@RequestParam("channelName") String channelName);
}
