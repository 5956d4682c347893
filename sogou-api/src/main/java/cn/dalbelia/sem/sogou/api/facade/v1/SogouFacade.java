/*
 * Feign client interface for reading ad groups from the is-sem-sogou service over HTTP.
 */
package cn.dalbelia.sem.sogou.api.facade.v1;

import cn.dalbelia.sem.sogou.api.facade.v1.dto.AdgroupDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * An empty feign.sogousearch.facade leaves the URL blank, so the client resolves by service name;
 * contextId keeps this client apart from the report client sharing that name.
 */
@FeignClient(name = "is-sem-sogou", url = "${feign.sogousearch.facade:}", contextId = "sogouFacade", primary = false)
@RequestMapping("/open-rpc/v1/sogou")
public interface SogouFacade {
     
	/**
	 * Each id is put into the manufacturerIds request parameter.
	 */
	@ResponseBody
	@RequestMapping(value = "/group")
	public List<AdgroupDTO> getGroupByManufacturerId(@RequestParam("manufacturerIds") Long... id);
	
	
}
