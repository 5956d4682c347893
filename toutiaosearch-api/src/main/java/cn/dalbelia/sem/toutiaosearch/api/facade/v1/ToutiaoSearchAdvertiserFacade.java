/*
 * Feign client that fetches the advertiser account list from the is-sem-toutiaosearch service over
 * HTTP.
 */
package cn.dalbelia.sem.toutiaosearch.api.facade.v1;

import cn.dalbelia.sem.toutiao.common.dto.AdvertiserDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * When feign.toutiaosearch.facade is unset or empty, url stays blank and the client resolves the
 * service by its name. primary = false keeps this bean from being marked preferred.
 */
@FeignClient(name = "is-sem-toutiaosearch",
		url = "${feign.toutiaosearch.facade:}",
		contextId = "toutiaosearchAdvertiserFacade",
		primary = false)
@RequestMapping("/open-rpc/v1/toutiaosearch/advertiser")
public interface ToutiaoSearchAdvertiserFacade {

	/**
	 * 广告账户列表
	 */
	@ResponseBody
	@RequestMapping("")
	List<AdvertiserDTO> list();

}
