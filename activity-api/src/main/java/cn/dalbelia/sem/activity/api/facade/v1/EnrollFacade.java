/*
 * Feign client for lead (enroll) data under /rpc/v1/enrolls, covering list and index-fill queries,
 * phone lookups, referer rules, blacklist checks and additions, external index lookups, and one
 * channel's lead sync. The sync calls fetch unsynced leads between startTime and endTime, both
 * formatted as yyyy-MM-dd HH:mm:ss, and write status back as a JSON map from lead id to status,
 * for example {"101": 1}. Most list inputs travel as JSON bodies rather than query parameters. No
 * fallback factory is declared, so failures reach the caller.
 */
package cn.dalbelia.sem.activity.api.facade.v1;

import cn.dalbelia.sem.activity.api.facade.v1.dto.BlacklistForm;
import cn.dalbelia.sem.activity.api.facade.v1.dto.CustomerEnrollDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.EnrollDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.EnrollDouYinDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.EnrollIndexFillDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.EnrollIndexFillForm;
import cn.dalbelia.sem.activity.api.facade.v1.dto.EventNameDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ExistBlackDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ProductProjectDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.RefererRuleDTO;
import cn.dalbelia.sem.common.dto.ExternalEnrollIndexConditionsDTO;
import cn.dalbelia.sem.common.dto.ExternalEnrollIndexExtendDTO;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.format.annotation.DateTimeFormat;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 线索表
 *
 */
@FeignClient(
        name = "is-sem-activity",
        path = EnrollFacade.PATH,
        url = "${service.direct-url.is-sem-activity:}",
        contextId = "act-enroll",
        primary = false)
public interface EnrollFacade {
    /**
     * Deprecated /open-rpc prefix; the client's requests are built on PATH.
     */
    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/enrolls";
    /**
     * Every mapping below is relative to this base; for example /blacklist/addBlacklist becomes
     * /rpc/v1/enrolls/blacklist/addBlacklist.
     */
    String PATH = "/rpc/v1/enrolls";

    /**
     * 获取半年内的创建线索的id，手机号，event id
     */
    @ResponseBody
    @RequestMapping("/halfYear")
    List<EnrollDTO> listHalfYearEnrolls();

    /**
     * 获取线索索引填充数据
     * @param enrollIndexFillForms
     * @return
     */
    @ResponseBody
    @RequestMapping("/getEnrollIndexFillData")
    List<EnrollIndexFillDTO> getEnrollIndexFillData(@RequestBody List<EnrollIndexFillForm> enrollIndexFillForms);

    /**
     * 获取半年内的创建线索的id，手机号，产品项目
     *
     * @return
     */
    @ResponseBody
    @RequestMapping("/customer/enrolls")
    List<CustomerEnrollDTO> listCustomerEnrolls(@RequestBody List<ProductProjectDTO> productProjects);

    /**
     * 查看手机号在当前产品中是否有线索记录
     *
     * @param phone     手机号
     * @return
     */
    @ResponseBody
    @RequestMapping("/customer/eventNameList")
    List<EventNameDTO> eventNameList(@RequestBody List<Long> phone);


    /**
     * 获取refer规则
     *
     * @return
     */
    @ResponseBody
    @RequestMapping("/refererRule/list")
    List<RefererRuleDTO> getRefererRuleList();

    /**
     * 判断手机号是否有效
     *
     * @param blacklistForm
     * @return
     */
    @ResponseBody
    @RequestMapping("/blacklist/existBlacklist")
    ExistBlackDTO existBlacklist(@RequestBody BlacklistForm blacklistForm);

    /**
     * 添加黑名单数据
     *
     * @param blacklistForm
     */
    @ResponseBody
    @RequestMapping("/blacklist/addBlacklist")
    void addBlacklist(@RequestBody BlacklistForm blacklistForm);

    /**
     * 查询今日头条创建时间分区数据
     *
     * @param conds req 活动Id,创建时间,手机号
     * @return cellPhoneExist 线索存在   获得dto
     */
    @ResponseBody
    @RequestMapping("/toutiao/enroll")
    List<ExternalEnrollIndexExtendDTO> getByActIdCreatTimePhone(@RequestBody List<ExternalEnrollIndexConditionsDTO> conds);

    /**
     * 获取抖音线索
     * @return 线索DTO
     */
    @ResponseBody
    @RequestMapping("/douyin/getUnSyncEnrollDouYinList")
    List<EnrollDouYinDTO> getUnSyncEnrollDouYinList(@DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") @RequestParam("startTime") LocalDateTime startTime,
                                                    @DateTimeFormat(pattern = "yyyy-MM-dd HH:mm:ss") @RequestParam("endTime") LocalDateTime endTime);

    /**
     * 回写抖音同步线索状态
     * @param ids 线索集合
     */
    @ResponseBody
    @RequestMapping("/douyin/writeBackStatus")
    void writeBackEnrollDouYinSyncStatus(@RequestBody Map<Long,Integer> ids);

    /**
     * Looks up a single record by sending a partly filled DTO as the JSON body; the server decides
     * which of its fields act as the key.
     */
    @ResponseBody
    @RequestMapping("/douyin/getEnrollDouYinByKey")
    EnrollDouYinDTO getEnrollDouYinByKey(@RequestBody EnrollDouYinDTO condition);
}
