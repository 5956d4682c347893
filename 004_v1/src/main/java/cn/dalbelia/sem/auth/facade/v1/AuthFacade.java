package cn.dalbelia.sem.auth.facade.v1;

import cn.dalbelia.sem.auth.facade.v1.dto.PcUserDTO;

import java.util.List;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * Calls here resolve under this base path; findByUsername and getById differ only by the username
 * query parameter versus a path segment.
 */
@RequestMapping("/open-rpc/v1/pcUsers")
public interface AuthFacade {
    /**
     * Matches only requests carrying a username parameter, so a bare collection GET is not routed
     * here.
     */
    @GetMapping(params = "username")
    List<PcUserDTO> findByUsername(@RequestParam String username);

    @GetMapping("/{id}")
    PcUserDTO getById(@PathVariable Long id);
}
