/*
 * Feign client for daily and ranged report data from the same is-sem-sogou service, under the
 * report path. Dates are formatted as yyyy-MM-dd before sending, either as path segments or as
 * query parameters.
 */
package cn.dalbelia.sem.sogou.api.facade.v1;

import cn.dalbelia.sem.report.enums.GroupByEnum;
import cn.dalbelia.sem.sogou.api.facade.v1.dto.ChannelReportDTO;
import cn.dalbelia.sem.sogou.api.facade.v1.dto.CpcGrpReportDTO;
import cn.dalbelia.sem.sogou.api.facade.v1.dto.ManufacturerCostDTO;
import cn.dalbelia.sem.sogou.api.facade.v1.fallback.SogouFacadeFallbackFactory;

import java.time.LocalDate;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Shares the service name and URL property with the ad group client, with its own contextId;
 * failed calls can be answered by objects from SogouFacadeFallbackFactory.
 */
@FeignClient(name = "is-sem-sogou", url = "${feign.sogousearch.facade:}", contextId = "sogouReportFacade", primary = false, fallbackFactory = SogouFacadeFallbackFactory.class)
@RequestMapping("/open-rpc/v1/sogou/report")
public interface SogouReportFacade {

	/**
	 * The date fills the {date} path segment, giving /open-rpc/v1/sogou/report/cpcGrp/ followed by
	 * the formatted day.
	 */
	@ResponseBody
	@RequestMapping(value = "/cpcGrp/{date}")
    List<CpcGrpReportDTO> getCpcGrpReport(@DateTimeFormat(pattern = "yyyy-MM-dd") @PathVariable(name = "date") LocalDate date);
	
	/**
	 * Like the date-path methods, start and end are sent as yyyy-MM-dd.
	 */
	@ResponseBody
	@RequestMapping(value = "/channelReport")
    List<ChannelReportDTO> getChannelReport(@DateTimeFormat(pattern = "yyyy-MM-dd") @RequestParam(name = "start") LocalDate start, @DateTimeFormat(pattern = "yyyy-MM-dd") @RequestParam(name = "end") LocalDate end, @RequestParam(name="groupBy") GroupByEnum groupBy);

	/**
	 * Costs for one day, grouped by manufacturer and area, with the date sent as a path segment.
	 */
	@ResponseBody
	@RequestMapping(value = "/costReportGroup/{date}")
    List<ManufacturerCostDTO> getCostGroupByManufacturerAndArea(@DateTimeFormat(pattern = "yyyy-MM-dd") @PathVariable(name = "date") LocalDate date);
	
}
