/*
 * Feign client for task and dealer lookups under /rpc/v1/goodHopePost. Tasks can be listed in full
 * or by a manufacturer id passed as a String. A task plus a serial and either a dealer id or a
 * province and city returns dealer details. Two further GET calls map a task id or a dealer id to
 * a Long id.
 */
package cn.dalbelia.sem.activity.api.facade.v1;

import cn.dalbelia.sem.activity.api.facade.v1.dto.GoodHopeDealerDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.GoodHopeTaskDTO;

import java.util.List;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 好望角系统
 *
 */
@FeignClient(
        name = "is-sem-activity",
        path = GoodHopePostFacade.PATH,
        url = "${service.direct-url.is-sem-activity:}",
        contextId = "act-goodHopePost",
        primary = false)
public interface GoodHopePostFacade {
    /**
     * Deprecated /open-rpc prefix; the client uses PATH.
     */
    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/goodHopePost";
    String PATH = "/rpc/v1/goodHopePost";

    /**
     * 获取所有好望角可用任务
     * @return
     */
    @GetMapping("/listEnable")
    List<GoodHopeTaskDTO> listEnable();

    /**
     * 根据manufacturerId获取好望角任务
     * @return
     */
    @GetMapping("/listLeadsTask")
    List<GoodHopeTaskDTO> listLeadsTask(@RequestParam("manufacturerId") String manufacturerId);

    /**
     * The task goes as the JSON body, while serialId and dealerId ride as query parameters on the
     * same POST.
     */
    @ResponseBody
    @PostMapping("/getDealerInfo")
    GoodHopeDealerDTO getDealerInfo(@RequestBody GoodHopeTaskDTO task, @RequestParam("serialId") Integer serialId,@RequestParam("dealerId") String dealerId);

    /**
     * Same body-plus-query shape as getDealerInfo, with province and city in place of dealerId.
     */
    @ResponseBody
    @PostMapping("/getDealerInfoByCity")
    GoodHopeDealerDTO getDealerInfoByCity(@RequestBody GoodHopeTaskDTO task, @RequestParam("serialId") Integer serialId,@RequestParam("province") String province, @RequestParam("city") String city);

    /**
     * GET with taskId as the query parameter; returns the Long id the server maps it to.
     */
    @GetMapping("/getGoodHopeIdByTaskId")
    Long getGoodHopeIdByTaskId(@RequestParam("taskId") Long taskId);

    /**
     * GET with the String dealerId as the query parameter; returns the Long id the server maps it
     * to.
     */
    @GetMapping("/getDealerMapId")
    Long getDealerMapId(@RequestParam("dealerId") String dealerId);

}
