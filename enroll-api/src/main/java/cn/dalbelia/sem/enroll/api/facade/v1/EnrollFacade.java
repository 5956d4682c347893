/*
 * Feign client for the enroll endpoints of is-sem-enroll: enrollment counts by channel, activity,
 * event or template; recent and daily enrollments; index and temp-enrollment queries; and a few
 * update calls. Most calls send query parameters, and dates go out in the pattern given on each
 * parameter. countEnroll is overloaded: one version takes a single date and maps to countEnroll,
 * the other takes a start and stop date and maps to countEnrollByRange. Calls share no client-side
 * state, so no call order is imposed here.
 */
package cn.dalbelia.sem.enroll.api.facade.v1;

import cn.dalbelia.sem.common.enums.ChannelEnum;
import cn.dalbelia.sem.common.enums.EndpointEnum;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.ActivityEnrollCount;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.ActivityIdToEventTypeDTO;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.AdAnalysisEnrollDto;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.AdAnalysisSecondEnrollQueryDto;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.ChannelEnrollCount;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.CountEnroll;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.DailyEnrollBO;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.EnrollDto;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.EnrollIndexDto;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.EnrollTmpDTO;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.ToutiaoEnrollDto;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.UpdateEnrollCSJDTO;
import cn.dalbelia.sem.enroll.api.facade.v1.dto.UpdateValidTimeDTO;
import cn.dalbelia.sem.enroll.api.facade.v1.enums.IdTypeEnum;
import cn.dalbelia.sem.enroll.common.dto.EnrollDTO;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * <p>
 * 数据报名表 提供FeignClient接口
 * </p>
 */
@FeignClient(
        name = "is-sem-enroll",
        path = EnrollFacade.PATH,
        url = "${service.direct-url.is-sem-enroll:}",
        contextId = "enroll",
        primary = false
)
public interface EnrollFacade {
    /**
     * Prefix for every mapping below; Spring Cloud OpenFeign's contract adds the missing slash, so
     * a value such as getChannelEnrollCount resolves to /rpc/v1/enrolls/getChannelEnrollCount.
     */
    String PATH = "/rpc/v1/enrolls";

    /**
     * 获取渠道报名数统计
     *
     * @param channel
     * @param idType
     * @param date
     * @return
     */
    @ResponseBody
    @RequestMapping("getChannelEnrollCount")
    List<ChannelEnrollCount> getChannelEnrollCount(@RequestParam("channel") ChannelEnum channel,
                                                   @RequestParam("idType") IdTypeEnum idType,
                                                   @DateTimeFormat(pattern = "yyyy-MM-dd") @RequestParam("date") LocalDate date);
    /**
     * 根据渠道获取指定时间内的报名数
     *
     * @param channel
     * @param idType
     * @param endpoint
     * @param date
     * @return
     */
    @ResponseBody
    @RequestMapping("countEnroll")
    List<CountEnroll> countEnroll(@RequestParam("channel") ChannelEnum channel,
                                  @RequestParam("idType") IdTypeEnum idType,
                                  @RequestParam("endpoint") EndpointEnum endpoint,
                                  @DateTimeFormat(pattern = "yyyy-MM-dd") @RequestParam("date") LocalDate date);

    /**
     * 根据渠道获取日期区间内的报名数
     */
    @ResponseBody
    @RequestMapping("countEnrollByRange")
    List<CountEnroll> countEnroll(@RequestParam("channel") ChannelEnum channel,
                                  @RequestParam("idType") IdTypeEnum idType,
                                  @RequestParam("endpoint") EndpointEnum endpoint,
                                  @DateTimeFormat(pattern = "yyyy-MM-dd") @RequestParam("start") LocalDate start,
                                  @DateTimeFormat(pattern = "yyyy-MM-dd") @RequestParam("stop") LocalDate stop);

    /**
     * 获取活动内渠道报名数
     */
    @ResponseBody
    @RequestMapping("getActivityEnrollCount")
    List<ActivityEnrollCount> getActivityEnrollCount(@RequestParam("activityIds") List<Long> activityIds,@DateTimeFormat(pattern = "yyyy-MM-dd") @RequestParam("date") LocalDate date);

    /**
     * 获取活动最近报名信息
     *
     * @param activityId
     * @param limit
     * @return
     */
    @ResponseBody
    @RequestMapping("getLatestEnroll")
    List<EnrollDto> getLatestEnroll(@RequestParam("activityId") Long activityId, @RequestParam("limit") Integer limit);

    /**
     * Sent as a GET. startTime and endTime are LocalDate values despite their names and are
     * written as yyyy-MM-dd, and isValidOrder is passed through as a plain string.
     */
    @ResponseBody
    @GetMapping("/getDailyEnroll")
    List<DailyEnrollBO> getDailyEnroll(@RequestParam("activityId") Long activityId, @RequestParam("startTime") @DateTimeFormat(pattern = "yyyy-MM-dd") LocalDate startTime, @DateTimeFormat(pattern = "yyyy-MM-dd") @RequestParam("endTime") LocalDate endTime, @RequestParam("isValidOrder") String isValidOrder);

    /**
     * POSTs the id wrapper as a JSON body; the JSON object keys in the response come back as
     * strings and are decoded into the Long keys of the map.
     */
    @ResponseBody
    @PostMapping("/activityIdToEventType")
    Map<Long, String> activityIdToEventType(@RequestBody ActivityIdToEventTypeDTO activityIds);

    /**
     * GET with the event type as a single query parameter; the response is a list of Long role
     * ids.
     */
    @ResponseBody
    @GetMapping("/getRoleIdByEventType")
    List<Long> getRoleIdByEventType(@RequestParam("eventType") String eventType);

    /**
     * The DTO is sent as the JSON request body, and the response body is decoded straight into the
     * returned String.
     */
    @ResponseBody
    @RequestMapping("/updateValidTime")
    String updateValidTime(@RequestBody UpdateValidTimeDTO dto);

    /**
     * 获取活动有效报名内渠道报名数数
     */
    @ResponseBody
    @RequestMapping("countEnrollAdc")
    List<ActivityEnrollCount> countEnrollAdc(@RequestParam("activityIds") List<Long> activityIds,@DateTimeFormat(pattern = "yyyy-MM-dd") @RequestParam("date") LocalDate date);


    /**
     * 获取活动有效报名内渠道报名数数
     */
    @ResponseBody
    @RequestMapping("countEnrollEvent")
    List<ActivityEnrollCount> countEnrollEvent(@RequestParam("eventIds") List<Long> eventIds,@DateTimeFormat(pattern = "yyyy-MM-dd") @RequestParam("date") LocalDate date);

    /**
     * Sends the whole ToutiaoEnrollDto as the JSON body and gets back a single EnrollIndexDto, not
     * a list.
     */
    @ResponseBody
    @RequestMapping("/ttSyncIndex")
    EnrollIndexDto ttSyncIndex(@RequestBody ToutiaoEnrollDto ttEnrollRequest);

    /**
     * 修改CSJ爆喷贴数据
     *
     * @param updateEnrollCSJDTO
     */
    @ResponseBody
    @RequestMapping("/updateEnrollCSJ")
    void updateEnrollCSJ(@RequestBody UpdateEnrollCSJDTO updateEnrollCSJDTO);

    /**
     * @param startTime
     * @param endTime
     * @return List<EnrollDTO> 指定时间内的报名数据
     */
    @ResponseBody
    @GetMapping("/listSelfBuildStationNotEntryId")
    List<EnrollDTO> listSelfBuildStationNotEntryId(@DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss") @RequestParam("startTime") LocalDateTime startTime, @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss") @RequestParam("endTime") LocalDateTime endTime);

    /**
     * @param indexIds
     * @return List<EnrollIndexDto> 参数indexId 获取商家ID、商家名称、用户ID、媒体ID、媒体名称、计划ID、计划名称、广告ID、广告名称
     */
    @ResponseBody
    @GetMapping("/getCsjDealerById")
    List<EnrollIndexDto> getCsjDealerById(@RequestParam("indexIds") List<Long> indexIds);

    /**
     * 根据uuid获取对应的报名索引
     *
     * @param args
     * @return
     */
    @ResponseBody
    @GetMapping("/getUuidIndex")
    List<EnrollIndexDto> getUuidIndex(@RequestParam("uuid") String args);

    /**
     * Both times are written as yyyy-MM-dd HH:mm:ss, so any fraction of a second is dropped before
     * sending. The count comes back boxed as an Integer.
     */
    @ResponseBody
    @GetMapping("/getTemplateEnrollCount")
    Integer getTemplateEnrollCount(@RequestParam("activityId") Long activityId, @RequestParam("templatePath") String templatePath, @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss") @RequestParam("startTime") LocalDateTime startTime, @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss") @RequestParam("endTime") LocalDateTime endTime);

    /**
     * Unlike getChannelEnrollCount, channel is a plain String here, so the client sends any value
     * as given, with no enum constraint.
     */
    @ResponseBody
    @RequestMapping("/countSystemEnroll")
    List<ActivityEnrollCount> countSystemEnroll(@RequestParam("channel") String channel , @DateTimeFormat(pattern = "yyyy-MM-dd") @RequestParam("date") LocalDate date);

    /**
     * count is a primitive int, so a value is always sent. The time window is formatted to whole
     * seconds, like the other date-time parameters.
     */
    @ResponseBody
    @RequestMapping("/selectBlackUuid")
    List<String> selectBlackUuid(@DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss") @RequestParam("startTime") LocalDateTime startTime,
                                 @DateTimeFormat(pattern="yyyy-MM-dd HH:mm:ss") @RequestParam("endTime") LocalDateTime endTime, @RequestParam("count") int count);


    /**
     * Takes an Integer activity id, not the Long used elsewhere in this client, and one yyyy-MM-dd
     * date.
     */
    @ResponseBody
    @RequestMapping("/select4Post")
    List<EnrollTmpDTO> select4Post(@RequestParam("activityId") Integer activityId,@DateTimeFormat(pattern = "yyyy-MM-dd") @RequestParam("date") LocalDate date);

    /**
     * Same parameters as select4Post but mapped to a different path, so the two differ only in
     * which endpoint answers.
     */
    @ResponseBody
    @RequestMapping("/select4IndexPost")
    List<EnrollTmpDTO> select4IndexPost(@RequestParam("activityId") Integer activityId, @DateTimeFormat(pattern = "yyyy-MM-dd") @RequestParam("date") LocalDate date);

    /**
     * Batch form of select4Post: each id in activityIds becomes a repeated query parameter.
     */
    @ResponseBody
    @RequestMapping("/select4PostBatch")
    List<EnrollTmpDTO> select4PostBatch(@RequestParam("activityIds") List<Integer> activityIds, @DateTimeFormat(pattern = "yyyy-MM-dd") @RequestParam("date") LocalDate date);

    /**
     * Batch form of select4IndexPost, expanding activityIds the same way.
     */
    @ResponseBody
    @RequestMapping("/select4IndexPostBatch")
    List<EnrollTmpDTO> select4IndexPostBatch(@RequestParam("activityIds") List<Integer> activityIds, @DateTimeFormat(pattern = "yyyy-MM-dd") @RequestParam("date") LocalDate date);

    /**
     * Returns nothing; the response body is discarded, but a non-2xx status still raises an
     * exception through Feign's default error decoder.
     */
    @ResponseBody
    @RequestMapping("/updateTempEnrollPushTime")
    void updateTempEnrollPushTime(@RequestParam("id") Long id);

    /**
     * 报名抢占统计
     * @param activityIds
     * @param startDate
     * @param endDate
     * @return
     */
    @ResponseBody
    @RequestMapping("/selectAdAnalysisEnroll")
    List<AdAnalysisEnrollDto> selectAdAnalysisEnroll(@RequestParam("activityIds") List<Long> activityIds, @DateTimeFormat(pattern="yyyy-MM-dd") @RequestParam("startDate") LocalDate startDate,
                                     @DateTimeFormat(pattern="yyyy-MM-dd") @RequestParam("endDate") LocalDate endDate);

    /**
     * 报名抢占统计2
     * @param adAnalysisSecondEnrollQueryDto
     * @return
     */
    @ResponseBody
    @RequestMapping("/selectAdAnalysisSecondEnroll")
    List<AdAnalysisEnrollDto> selectAdAnalysisSecondEnroll(@RequestBody AdAnalysisSecondEnrollQueryDto adAnalysisSecondEnrollQueryDto);
}
