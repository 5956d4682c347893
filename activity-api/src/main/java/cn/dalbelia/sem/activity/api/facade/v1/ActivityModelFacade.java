/*
 * Feign client for the activity-model endpoints under /rpc/v1/activityModel on the same
 * is-sem-activity service; every method takes an Integer activity id. No fallback factory is
 * declared, so a failed call reaches the caller as an exception.
 */
package cn.dalbelia.sem.activity.api.facade.v1;

import cn.dalbelia.sem.activity.api.facade.v1.dto.ActModelDataDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ActivityModelDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

@FeignClient(
        name = "is-sem-activity",
        path = ActivityModelFacade.PATH,
        url = "${service.direct-url.is-sem-activity:}",
        contextId = "ActivityModelFacade",
        primary = false)
public interface ActivityModelFacade {
    String PATH = "/rpc/v1/activityModel";

    /**
     * The actId is substituted into the URL path; for example actId 7 requests
     * /rpc/v1/activityModel/getActModelList/7.
     */
    @ResponseBody
    @GetMapping("/getActModelList/{actId}")
    List<ActivityModelDTO> getActModelList(@PathVariable("actId") Integer actId);

    @GetMapping("/getActModelData/{actId}")
    ActModelDataDTO getActModelData(@PathVariable("actId") Integer actId);

    @GetMapping("/getActModelSortSeq/{actId}")
    ActivityModelDTO getActModelSortSeq(@PathVariable("actId") Integer actId);

	/**
	 * Unlike the path-variable methods above, these two send actId as a query parameter on an
	 * explicit GET.
	 */
	@ResponseBody
    @RequestMapping(value="/getBaiduFeedActivityModel",method=RequestMethod.GET)
	List<ActivityModelDTO> getBaiduFeedActivityModel(@RequestParam(value = "actId") Integer actId);
	
	@ResponseBody
    @RequestMapping(value="/getBaiduFeedExtendActivityModel",method=RequestMethod.GET)
	List<ActivityModelDTO> getBaiduFeedExtendActivityModel(@RequestParam(value = "actId") Integer actId);
}
