/*
 * Feign client that calls /open-rpc/v1/toutiaosearch/group on the is-sem-toutiaosearch service and
 * decodes the reply into a list of AdDTO.
 */
package cn.dalbelia.sem.toutiaosearch.api.facade.v1;

import cn.dalbelia.sem.toutiaosearch.api.facade.v1.dto.AdDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * The distinct contextId keeps this client's Feign context apart from the other facades that share
 * the service name. The ids travel as request parameters, not as a body.
 */
@FeignClient(name = "is-sem-toutiaosearch",
		url = "${feign.toutiaosearch.facade:}",
		contextId = "toutiaoSearchFacade",
		primary = false)
@RequestMapping("/open-rpc/v1/toutiaosearch")
public interface ToutiaoSearchFacade {

	/**
	 * 根据活动id获取广告单元
	 *
	 * @return 单元dto
	 */
	@ResponseBody
	@RequestMapping("/group")
	List<AdDTO> getAd(@RequestParam("activityIds") List<Long> activityIds);

}
