/*
 * Feign client for the batch service's report endpoints: daily report rows per activity and the
 * activity id for an ad group, each fetched with a path variable under PATH.
 */
package cn.dalbelia.sem.baidusearchbatch.api.facade.v1;

import cn.dalbelia.sem.baidusearchbatch.api.facade.v1.dto.ActivityReportDTO;

import java.time.LocalDate;
import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@FeignClient(
    name = "is-sem-baidusearch-batch",
    path = BaiduSearchBatchReportFacade.PATH,
    url = "${service.direct-url.is-sem-baidusearch-batch:}",
    contextId = "baiduSearchBatchReportFacade",
    primary = false
)
public interface BaiduSearchBatchReportFacade {

    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/baidusearchBatch/reports";
    String PATH = "/rpc/v1/baidusearchBatch/reports";

    /**
     * The date goes into the path as a four-digit year, then a two-digit month and day, with no
     * separators.
     */
    @ResponseBody
    @RequestMapping("/getReport/{date}")
    List<ActivityReportDTO> getReport(@DateTimeFormat(pattern = "yyyyMMdd")
                                      @PathVariable("date") LocalDate date);

    /**
     * The ad group id is placed in the path, and the boxed Integer is returned exactly as the
     * service's response decodes.
     */
    @ResponseBody
    @RequestMapping("/getActIdByAdId/{adgroupId}")
    Integer getActIdByAdId(@PathVariable("adgroupId") Long adgroupId);
}
