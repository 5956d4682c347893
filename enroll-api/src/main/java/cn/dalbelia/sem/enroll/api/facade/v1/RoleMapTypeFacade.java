/*
 * Feign client that asks is-sem-enroll for the types mapped to a role id and returns them as one
 * RoleMapTypeDTO.
 */
package cn.dalbelia.sem.enroll.api.facade.v1;

import cn.dalbelia.sem.enroll.api.facade.v1.dto.RoleMapTypeDTO;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 活动类型与抄送人配置表 对外提供接口
 * </p>
 */
@FeignClient(
        name = "is-sem-enroll",
        path = RoleMapTypeFacade.PATH,
        url = "${service.direct-url.is-sem-enroll:}",
        contextId = "roleMapType",
        primary = false
)
public interface RoleMapTypeFacade {
    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/roleMapType";

    /**
     * The client is mounted on this prefix, so getTypeByRoleId is requested at
     * /rpc/v1/roleMapType/getTypeByRoleId with roleId as a query parameter.
     */
    String PATH = "/rpc/v1/roleMapType";

    /**
     * 根据roleId获取所有type
     *
     * @param roleId
     * @return
     */
    @ResponseBody
    @RequestMapping("/getTypeByRoleId")
    RoleMapTypeDTO getTypeByRoleId(@RequestParam("roleId") Long roleId);


}
