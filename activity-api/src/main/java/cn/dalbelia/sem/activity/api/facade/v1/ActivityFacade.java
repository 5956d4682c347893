/*
 * Declares the Spring Cloud OpenFeign client that other services use to call the activity
 * endpoints under /rpc/v1/activities. Each method becomes one HTTP request, built from its
 * parameter annotations, and the response is decoded into the return type. Every facade in this
 * package uses the service name is-sem-activity, so each one sets its own contextId to keep its
 * client bean and configuration apart. When the direct-url property is absent, the url is empty
 * and the target is resolved by service name. primary = false stops the proxy from being marked as
 * the primary bean of this interface. When circuit breaking is enabled, failures fall back to
 * ActivityFacadeFallbackFactory.
 */
package cn.dalbelia.sem.activity.api.facade.v1;

import cn.dalbelia.sem.activity.api.facade.v1.dto.ActivityAreaDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ActivityDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ActivityEventTypeAndBrandNameDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ActivityExtendDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ActivityUrlDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.EnrollCountDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.EventDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.TempDTO;
import cn.dalbelia.sem.activity.api.facade.v1.fallback.ActivityFacadeFallbackFactory;
import cn.dalbelia.sem.common.enums.ChannelEnum;
import cn.dalbelia.sem.enroll.api.facade.v1.enums.IdTypeEnum;

import java.time.LocalDate;
import java.util.Collection;
import java.util.List;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PatchMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 活动表
 *
 */
@FeignClient(
        name = "is-sem-activity",
        path = ActivityFacade.PATH,
        url = "${service.direct-url.is-sem-activity:}",
        contextId = "activity",
        primary = false,
        fallbackFactory = ActivityFacadeFallbackFactory.class)
public interface ActivityFacade {
    String PATH = "/rpc/v1/activities";

    @ResponseBody
    @RequestMapping("/updateActivity")
    Boolean updateActivityAdc(@RequestParam("id") Long id, @RequestParam("userName") String userName,
            @RequestParam("status") Integer status);

    /**
     * The empty mapping targets the base path itself, so the request is GET
     * /rpc/v1/activities?channel=..., with the enum written as its string form.
     */
    @ResponseBody
    @RequestMapping("")
    List<ActivityDTO> get(@RequestParam("channel") ChannelEnum channel);

    /**
     * 通过渠道获取活动，指定渠道按云图规定进行返回
     * @param channel
     * @return
     */
    @ResponseBody
    @RequestMapping("/getIdsForChannel")
    List<Long> getIdsForChannel(@RequestParam("channel") ChannelEnum channel);

    /**
     * 根据云图渠道获取活动id列表
     * @param channel 云图渠道
     * @return 活动id列表
     */
    @ResponseBody
    @RequestMapping("/getIdsByChannel")
    List<Long> getIdsByChannel(@RequestParam("channel") ChannelEnum channel);

    /**
     * 提供给销售系统，10000活动不能拓词
     */
    @ResponseBody
    @RequestMapping("/canExtend")
    Boolean canExtend(@RequestParam("id") Long id);

    /**
     * getAct and getActivityById take the same id but call different server paths, /getAct and
     * /one, so swapping one for the other changes which server handler runs.
     */
    @ResponseBody
    @RequestMapping("/getAct")
    ActivityDTO getAct(@RequestParam("id") Long id);

    /**
     * @param id 活动Id
     * @return
     */
    @ResponseBody
    @RequestMapping("/one")
    ActivityDTO getActivityById(@RequestParam("id") Long id);

    /**
     * The collection is expanded into repeated query parameters, so ids [1, 2] becomes
     * ids=1&ids=2. A large set of ids therefore lengthens the URL rather than a request body.
     */
    @ResponseBody
    @RequestMapping("/activityList")
    List<ActivityDTO> getActivityListWithTaskIdByIds(@RequestParam("ids") Collection<Long> ids);

    /**
     * Uses the same repeated ids query form as getActivityListWithTaskIdByIds, but sends it to
     * /listAct.
     */
    @ResponseBody
    @RequestMapping("/listAct")
    List<ActivityDTO> listAct(@RequestParam("ids") List<Long> ids);

    /**
     * The server path is /getActEventTyp, not the method name; both sides must keep that exact
     * string.
     */
    @ResponseBody
    @RequestMapping("/getActEventTyp")
    ActivityEventTypeAndBrandNameDTO getActivityEventTypeAndBrandName(@RequestParam("id") Long id);

    /**
     * 根据条件更新活动采集行为状态
     */
    @ResponseBody
    @PostMapping("/refresh")
    Boolean refresh(@RequestBody List<ActivityExtendDTO> extendList);

    /**
     * 批量修改活动URL
     * @param urls
     * @return
     */
    @ResponseBody
    @PostMapping("/assignUrl")
    Boolean assignUrl(@RequestBody List<ActivityUrlDTO> urls);

    /**
     * 获得各个渠道线索数量
     */
    @ResponseBody
    @PostMapping("/getEnrollCount/{date}")
    List<EnrollCountDTO> getEnrollCount(@RequestParam("channel") ChannelEnum channel,
            @PathVariable("date") @DateTimeFormat(pattern = "yyyyMMdd") LocalDate date,
            @RequestParam("enrollIdType") IdTypeEnum enrollIdType);

    /**
     * POSTs the whole collection as one JSON array body and decodes a single Long from the
     * response.
     */
    @ResponseBody
    @PostMapping("/saveShowAct")
    Long saveShowAct(@RequestBody Collection<ActivityDTO> activities);

    @ResponseBody
    @PatchMapping("/{id}")
    void updateSerials(@NotNull @PathVariable("id") Long id, @Nullable @RequestBody ActivityDTO activity);

    /**
     * All three lookup keys travel as query parameters on a GET to /getShowAct, with channel
     * written as its enum string.
     */
    @ResponseBody
    @RequestMapping("/getShowAct")
    ActivityDTO getShowAct(@RequestParam("channel") ChannelEnum channel,
                              @RequestParam("roleId") Long roleId,
                              @RequestParam("areaCode") Long areaCode);

    /**
     * 根据模板id查询模板详情
     *
     * @param tempId
     * @return
     */
    @ResponseBody
    @RequestMapping("/findTemp")
    TempDTO findTemp(@RequestParam("id") Long tempId);

    /**
     * 设置了autoSync为true时，同步数据库。
     */
    @ResponseBody
    @PostMapping("/saveAutoSync")
    Boolean saveAutoSync(@RequestBody ActivityDTO activity);

    /**
     * 设置了ignoreCitys时，同步数据库。
     */
    @ResponseBody
    @PostMapping("/saveIgnoreAutoSyncCitys")
    Boolean saveIgnoreAutoSyncCitys(@RequestBody ActivityDTO activity);

    /**
     * 开关活动或探照渠道时，同步数据库。
     */
    @ResponseBody
    @PostMapping("/refreshChannelStatus")
    Boolean refreshChannelStatus(@RequestBody List<ActivityDTO> activityDTOList);

    @ResponseBody
    @GetMapping("/getIdsOfActivity")
    List<Long> getIdsOfActivity(@RequestParam Long activityId);

    /**
     * Mapped as GET, with activityId as the query parameter named after the Java parameter, as in
     * getIdsOfActivity. The return type is void, so the caller learns only whether the call
     * succeeded or raised an error.
     */
    @ResponseBody
    @GetMapping("/toutiaoConvertAdcPublishTime")
    void setToutiaoConvertAdcPublishTime(@RequestParam Long activityId);

    /**
     * Takes no arguments and requests GET /getSingleSearial. The server matches this path
     * spelling, so it must stay exactly as written.
     */
    @ResponseBody
    @GetMapping("/getSingleSearial")
    List<Integer> getDistinctSerialId();
    /**
     * 获取厂商的活动
     * @param manufacturerId 厂商id
     * @return
     */
    @ResponseBody
    @GetMapping("/getMidChannelAct")
    ActivityDTO getMidChannelAct(@RequestParam("manufacturerId") Long manufacturerId, @RequestParam("channelEnum") ChannelEnum channelEnum);
    /**
     * 根据活动id获取活动区域信息
     * @param actId 活动id
     * @return
     */
    @ResponseBody
    @GetMapping("/getAreaByActId")
    List<ActivityAreaDTO> getAreaByActId(@RequestParam("actId") Long actId);
    /**
     * 根据actId 更新活动的免换价格
     * @param activityId
     * @param num
     */
    @ResponseBody
    @GetMapping("/updateEcount")
    void updateEcount(@RequestParam("activityId") Long activityId, @RequestParam("num") int num);

    /**
     * 更新媒体号走的哪些渠道（暂时只供媒体号异步开号流程调用）
     * @param actId
     * @param channelItems
     * @return
     */
    @ResponseBody
    @RequestMapping("/updateChannelItems")
    int updateChannelItems(@RequestParam("actId") Long actId, @RequestParam("channelItems") String channelItems);

    /**
     * 更新拓词/开号状态，返回影响行数
     * @param actId
     * @param extendStatus
     * @param allSerialOpen
     * @return
     */
    @ResponseBody
    @RequestMapping("/updateExtendStatus")
    int updateExtendStatus(@RequestParam("actId") Long actId, @RequestParam("extendStatus") Integer extendStatus,
            @RequestParam("allSerialOpen") Boolean allSerialOpen);

    /**
     * 根据角色id和拓词渠道查询可用的media id信息（暂时只用于媒体号异步开号流程）
     * @param roleId
     * @param channel
     * @return
     */
    @ResponseBody
    @RequestMapping("/queryAccountInfo")
    Long queryAccountInfo(@RequestParam("roleId") Long roleId, @RequestParam("channel")String channel);

    /**
     * Sends the id under the query name pid and decodes the response as an EventDTO.
     */
    @ResponseBody
    @GetMapping("/getEventById")
    EventDTO getEventById(@RequestParam("pid") Long pid);

    /**
     * 获取同步数据库外笛同步线索时最大的非entryId和condition
     * @return 字段actId|condition
     */
    @ResponseBody
    @GetMapping("/getSyncNotEntryIdConditions")
    List<Long> getSyncNotEntryIdConditions();


    /**
     * Both arguments travel as query parameters on a POST with no body, and serialIds expands into
     * repeated serialIds values.
     */
    @ResponseBody
    @PostMapping("/updateSingleBrandSerials")
    void updateSingleBrandSerials(
            @NotNull @RequestParam("activityId") Long activityId
            ,@NotNull @RequestParam("serialIds") List<Long> serialIds
    );
}
