/*
 * Declares an OpenFeign client for the is-sem-auth user endpoints under /open-rpc/v1/pcUsers; each
 * method becomes an HTTP GET, and failed calls are handed to AuthFacadeFallbackFactory.
 */
package cn.dalbelia.sem.auth.facade.v1;

import cn.dalbelia.sem.auth.facade.v1.dto.PcUserDTO;
import cn.dalbelia.sem.auth.facade.v1.fallback.AuthFacadeFallbackFactory;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestParam;

@FeignClient(name = "is-sem-auth",
        contextId = "auth",
        url = "${service.direct-url.is-sem-auth:}",
        path = "/open-rpc/v1/pcUsers",
        primary = false,
        fallbackFactory = AuthFacadeFallbackFactory.class)
public interface AuthFacade {
    /**
     * Mapped to the base path and chosen by the username query parameter.
     */
    @GetMapping(params = "username")
    List<PcUserDTO> findByUsername(@RequestParam String username);

    @GetMapping("/{id}")
    PcUserDTO getById(@PathVariable Long id);
}
