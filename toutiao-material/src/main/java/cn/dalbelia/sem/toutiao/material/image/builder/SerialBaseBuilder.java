/*
 * Shared base for car-series image builders. It fetches related-series IDs through
 * RelateSerialService and checks that a series ID array meets a configured minimum length. It also
 * chooses the display name drawn on an image. When subclasses pass a position and an ID type,
 * getReplacedName asks ReplaceFacade for an override on the TOUTIAO_FEEDS_SINGLE channel. If there
 * is none, it falls back to the manufacturer, brand or series name held in the SerialDetailDTO.
 */
package cn.dalbelia.sem.toutiao.material.image.builder;

import cn.insmart.fx.common.lang.util.ArrayUtils;
import cn.insmart.fx.common.lang.util.Message;
import cn.insmart.fx.common.lang.util.StringUtils;
import cn.insmart.fx.oss.OssTemplate;
import cn.dalbelia.sem.activity.api.facade.v1.ReplaceFacade;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ReplaceDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.SerialDetailDTO;
import cn.dalbelia.sem.activity.api.facade.v1.enums.ReplaceIdTypeEnum;
import cn.dalbelia.sem.common.enums.ChannelEnum;
import cn.dalbelia.sem.common.enums.DomainEnum;
import cn.dalbelia.sem.common.enums.ReplacePositionEnum;
import cn.dalbelia.sem.toutiao.material.image.BaseBuilder;
import cn.dalbelia.sem.toutiao.material.property.MaterialProperties;
import cn.dalbelia.sem.toutiao.material.service.RelateSerialService;

import java.util.Objects;
import java.util.Optional;

import lombok.extern.slf4j.Slf4j;
import org.springframework.util.Assert;

@Slf4j
public abstract class SerialBaseBuilder extends BaseBuilder {

    /**
     * Here it is used only for related-series IDs; subclasses reach it through
     * getRelateSerialService for their other lookups.
     */
    private final RelateSerialService relateSerialService;

    private final ReplaceFacade replaceFacade;

    protected SerialBaseBuilder(final RelateSerialService relateSerialService,
                                final ReplaceFacade replaceFacade, OssTemplate ossTemplate, MaterialProperties materialProperties) {
        super(ossTemplate, materialProperties);
        this.relateSerialService = relateSerialService;
        this.replaceFacade = replaceFacade;
    }

    /**
     * 获取生成文件名
     *
     * @param mainSerialId 车系 ID
     * @param domainEnum   站点域名
     * @return 生成文件名
     */
    public abstract String getFileName(String mainSerialId, DomainEnum domainEnum);

    /**
     * 关联车系数量
     *
     * @return 关联车系数量
     */
    public int getRelateSerialNumber() {
        // A fixed 3, separate from the 10 that getRelateSerialId(Long) passes on; subclasses may
        // override it.
        return 3;
    }

    /**
     * 获取关联车系
     * serialId为主车系，获取关联车系
     *
     * @param serialId     主车系 ID
     * @param number 传给关联车系服务的数值
     * @return 关联车系 id 拼接为 string
     */
    public String getRelateSerialId(Long serialId, int number) {
        // Both arguments go straight to the service, so the format of the joined ID string and the
        // effect of number are decided there.
        return this.relateSerialService.getRelateSerialId(serialId, number);
    }

    /**
     * 获取关联车系
     * serialId为主车系，获取关联车系
     *
     * @param serialId 主车系 ID
     * @return 关联车系 id 拼接为 string
     */
    public String getRelateSerialId(Long serialId) {
        return this.getRelateSerialId(serialId, 10);
    }

    /**
     * 校验数组的长度
     *
     * @param serialIds 待检查的数组
     */
    public void checkSerialLength(Long[] serialIds) {
        // The minimum is read from MaterialProperties on each call rather than kept in a field.
        checkSerialLength(serialIds, getMaterialProperties().getMinSerialLength());
    }

    /**
     * 校验数组的长度
     *
     * @param serialIds 待检查的数组
     * @param min       最小长度
     */
    public void checkSerialLength(Long[] serialIds, int min) {
        // Spring's Assert.isTrue throws IllegalArgumentException when the check fails. For
        // example, a 2-element array with min 3 fails with a message reporting length 2 and min 3,
        // while exactly 3 elements pass.
        Assert.isTrue(ArrayUtils.getLength(serialIds) >= min, Message.of("SerialIds length {} is too short. min length is {}, ", ArrayUtils.getLength(serialIds), min));
    }

    /**
     * 获取图片需要置换的名称
     * 有置换名称时取置换名称，否则取默认名称
     *
     * @param replaceDTO  replace
     * @param defaultName 默认名称
     * @return 置换的名称
     */
    public String getReplacedName(ReplaceDTO replaceDTO, String defaultName) {
        // The replacement wins only when the DTO is non-null and its serialReplace is not blank. A
        // null DTO, a null value or whitespace-only text all return defaultName.
        return Optional.ofNullable(replaceDTO).isPresent() && StringUtils.isNotBlank(replaceDTO.getSerialReplace()) ? replaceDTO.getSerialReplace() : defaultName;
    }

    /**
     * 获取图片需要置换的名称
     * 从置换模块查询置换名称，查不到时取该类型对应的名称
     *
     * @param position        位置
     * @param serialDetailDTO the Serial Detail DTO
     * @return 置换的名称
     */
    public String getReplacedName(ReplacePositionEnum position,
                                  ReplaceIdTypeEnum type,
                                  SerialDetailDTO serialDetailDTO) {
        // Fails at once with NullPointerException, since both the lookup and the fallback name
        // need this DTO.
        Objects.requireNonNull(serialDetailDTO);
        ReplaceDTO replaceDTO = null;
        // Any exception from the facade is printed and swallowed, which leaves replaceDTO null so
        // the fallback name is still returned.
        try {
            replaceDTO = replaceFacade.getDisplace(ChannelEnum.TOUTIAO_FEEDS_SINGLE, position, type, serialDetailDTO.getId());
        } catch (final Exception e) {
            e.printStackTrace();
        }

        return getReplacedName(replaceDTO, getSerialTypeName(type, serialDetailDTO));
    }

    /**
     * 获取图片的第一优先显示的名称
     *
     * @param type     车系ID类型
     * @param serialDetailDTO the Serial Detail DTO
     * @return 第一优先显示的名称
     */
    public String getSerialTypeName(ReplaceIdTypeEnum type, SerialDetailDTO serialDetailDTO) {
        // A null type throws NullPointerException at the switch. Any constant other than
        // MANUFACTURER or BRAND, SERIAL included, yields the series name.
        switch (type) {
            case MANUFACTURER:
                return serialDetailDTO.getManufacturerName();
            case BRAND:
                return serialDetailDTO.getBrandName();
            default:
                return serialDetailDTO.getName();
        }
    }

    public RelateSerialService getRelateSerialService() {
        return relateSerialService;
    }

    public ReplaceFacade getReplaceFacade() {
        return replaceFacade;
    }
}
