/*
 * Feign client that loads role records from the is-sem-activity service for a set of role ids.
 */
package cn.dalbelia.sem.activity.api.facade.v1;

import cn.dalbelia.sem.activity.api.facade.v1.dto.RoleDTO;

import java.util.List;
import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;

@FeignClient(
        primary = false,
        name = "is-sem-activity",
        contextId = "act-role",
        path = "/rpc/v1/role",
        url = "${service.direct-url.is-sem-activity:}")
public interface RoleFacade {
    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/role";
    String PATH = "/rpc/v1/role";

    /**
     * The id set is sent as the POST body, for example ids 3 and 7 as the array [3,7]; because it
     * is a Set, duplicate ids never reach the server.
     */
    @PostMapping("/getRoleByIds")
    List<RoleDTO> getRoleByIds(@RequestBody Set<Long> roleIds);
}
