/*
 * Feign client for the vehicle catalogue endpoints under /rpc/v1/auto: brands, manufacturers and
 * serials can be fetched by id or by name or listed, and serials can also be ranked or filtered by
 * manufacturer. Name lookups take sets and id filters take lists, which Feign sends as repeated
 * query values; single ids mostly go in the path. Optional arguments such as brandIds,
 * manufacturerIds and limit are left out of the URL when null. With circuit breaking enabled,
 * failures fall back to AutoSerialFacadeFallbackFactory.
 */
package cn.dalbelia.sem.activity.api.facade.v1;

import cn.dalbelia.sem.activity.api.facade.v1.dto.AutoDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.AutoTreeNodeDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.BrandDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.HotSerialDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ManufacturerDetailDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.SerialDetailDTO;
import cn.dalbelia.sem.activity.api.facade.v1.fallback.AutoSerialFacadeFallbackFactory;

import java.util.List;
import java.util.Set;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 车型库
 *
 */
@FeignClient(
        name = "is-sem-activity",
        path = AutoSerialFacade.PATH,
        url = "${service.direct-url.is-sem-activity:}",
        contextId = "autoSerial",
        primary = false,
        fallbackFactory = AutoSerialFacadeFallbackFactory.class)
public interface AutoSerialFacade {
    @Deprecated
    String OPEN_PATH = "/open-rpc/v1/auto";
    /**
     * Every mapping below is relative to this base; for example getBrand(5L) requests
     * /rpc/v1/auto/brands/5.
     */
    String PATH = "/rpc/v1/auto";

    /**
     * Takes no parameters, requests serial/hots relative to PATH and decodes the list as
     * HotSerialDTO.
     */
    @ResponseBody
    @RequestMapping(value = "serial/hots")
    List<HotSerialDTO> hots();

    /**
     * 厂商下的热门车系 Chinaautoweb.GetHotSerial
     *
     * @param manufacturerId 厂商Id
     * @param limit          最大数量
     */
    @ResponseBody
    @RequestMapping(value = "manufacturers/{mid}/hots")
    List<SerialDetailDTO> hotSerialByManufacturer(@PathVariable(name = "mid") Long manufacturerId,
                                                  @RequestParam(name = "limit", required = false) Integer limit);

    /**
     * 车型库 --> 根据车系库查询厂商下最热车系
     *
     * @param manufacturerId
     * @param openSerialIds
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "manufacturers/hotSerialByManufacturerInSerialIds")
    SerialDetailDTO hotSerialByManufacturerInSerialIds(@RequestParam(name = "mid") Long manufacturerId,
                                                       @RequestParam(name = "openSerialIds") List<Long> openSerialIds);

    /**
     * Returns the full brand list without filtering; the name-based methods below narrow the
     * lookup instead.
     */
    @ResponseBody
    @RequestMapping(value = "brands")
    List<BrandDTO> getBrandList();

    /**
     * @param id 品牌Id
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "brands/{id}")
    BrandDTO getBrand(@PathVariable("id") Long id);

    /**
     * @param names q参数，精确匹配品牌名，多个参数按或处理，参数名缩写不需要写入
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "brands/names")
    List<BrandDTO> getBrandListByNames(@RequestParam(required = true, name = "brandNames") Set<String> names);

    /**
     * @param name 品牌名
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "brands/name/{brandName}")
    List<BrandDTO> getBrandByName(@PathVariable("brandName") String name);


    /**
     * 获取所有厂商数据
     *
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "manufacturers")
    List<ManufacturerDetailDTO> getManufacturerList(@RequestParam(required = false, name = "brandIds") List<Long> brandIds);

    /**
     * @param id 厂商Id
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "manufacturers/{id}")
    ManufacturerDetailDTO getManufacturer(@PathVariable("id") Long id);

    /**
     * The set is required and sent as repeated query values, so {"A","B"} becomes
     * manufacturerNames=A&manufacturerNames=B. Because it is a Set, duplicate names collapse
     * before sending.
     */
    @ResponseBody
    @RequestMapping(value = "manufacturers/names")
    List<ManufacturerDetailDTO> getManufacturerListByNames(@RequestParam(required = true, name = "manufacturerNames") Set<String> names);

    /**
     * @param name  厂商名
     * @param brand 品牌名
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "manufacturers/name/{manufacturerName}/{brandName}")
    List<ManufacturerDetailDTO> getManufacturerByName(@PathVariable("manufacturerName") String name, @PathVariable("brandName") String brand);


    /**
     * 根据条件返回车系数据
     *
     * @param manufacturerIds 以厂商Id为条件
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "serials")
    List<SerialDetailDTO> getSerialList(@RequestParam(required = false, name = "manufacturerIds") List<Long> manufacturerIds);

    /**
     * @param id 车系Id
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "serials/{id}")
    SerialDetailDTO getSerial(@PathVariable("id") Long id);

    /**
     * @param names 车系名
     * @return Chinaautoweb.Search.Search(key=Key, deep=5, depth=1, app=android)
     */
    @ResponseBody
    @RequestMapping(value = "serials/names/{serialNames}")
    List<SerialDetailDTO> getSerialListByNames(@RequestParam(required = true, name = "serialNames") Set<String> names);

    /**
     * 车系排序 Chinaautoweb.sortHottestSerial
     *
     * @param serialIds 要排序的车系Id
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "serials/hottest/{serialIds}")
    List<SerialDetailDTO> sortHottestSerial(@RequestParam(required = true, name = "serialIds") Set<Long> serialIds);


    /**
     * 同级车系 Chinaautoweb.GetCompeteSerial
     *
     * @param serialId 车系Id
     * @param limit    最大数据条数
     */
    @ResponseBody
    @RequestMapping(value = "serials/compete/{serialId}")
    List<SerialDetailDTO> getCompeteSerial(@PathVariable(name = "serialId") Long serialId,
                                           @RequestParam(name = "limit", required = false) Integer limit);


    /**
     * 获取车型库 Mysql >  autos表
     *
     * @return
     */
    @ResponseBody
    @RequestMapping(value = "/autos")
    AutoDTO selectAutoBySerialId();

    /**
     * 根据车系名 获取车型
     *
     * @param serialName
     * @return
     */
    @ResponseBody
    @GetMapping("/selectBySerialName")
    List<AutoDTO.Auto> selectBySerialName(@RequestParam("serialName") String serialName);


    /**
     * Sends one manufacturerId and the open serial ids as repeated query values, and returns a
     * Long computed by the server. This interface does not define the scale of that value.
     */
    @ResponseBody
    @GetMapping("/getOpenSerialPercentage")
    Long getOpenSerialPercentage(@RequestParam("manufacturerId") Long manufacturerId,
                                 @RequestParam("openSerialIds") List<Long> openSerialIds);

    /**
     * 树型车型，三个品牌之外
     *
     * @return
     */
    @ResponseBody
    @GetMapping("/tree")
    List<AutoTreeNodeDTO> getSerialTree();
}
