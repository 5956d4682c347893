/*
 * Abstract base for material builders. Subclasses supply the image builder classes, video builder
 * classes and video template enums they use, plus template ids per builder. This class turns those
 * maps into name lists and fixes the text length, serial count and creative count limits. The
 * three facades and services arrive through the constructor and are only stored and handed out
 * through getters. Serial lookups pass straight through to RelateSerialService.
 */
package cn.dalbelia.sem.toutiao.material.builder;

import cn.dalbelia.sem.activity.api.facade.v1.ReplaceFacade;
import cn.dalbelia.sem.activity.api.facade.v1.TextTemplateFacade;
import cn.dalbelia.sem.activity.api.facade.v1.dto.SerialDetailDTO;
import cn.dalbelia.sem.toutiao.common.enums.MpVideoTemplateEnum;
import cn.dalbelia.sem.toutiao.material.image.builder.AbstractImageBuilder;
import cn.dalbelia.sem.toutiao.material.service.RelateSerialService;
import cn.dalbelia.sem.toutiao.material.video.builder.AbstractVideoBuilder;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * @description 素材构造器基础类
 */
public abstract class BaseMaterialBuilder {

    /**
     * 文案参数 最大长度
     */
    public int getTitleMaxLength() {
        return 30;
    }

    /**
     * 文案参数 最大长度
     */
    public int getAbstractTextMaxLength() {
        return 45;
    }

    /**
     * 车系个数
     */
    public int getSerialSize(){
        return 3;
    }

    /**
     * Ordering flags 0 and 1; they hold the same values as the identically named constants in
     * BaseMaterialShowBuilder.
     */
    public static final int PUSH_ORDER_FIRST = 0;
    public static final int PUSH_ORDER_LATER = 1;

    /**
     * 创建的创意个数
     */
    private static final int maxCreativeNumber = 10;

    /**
     * Static, so the cap of 10 applies to every subclass and cannot be overridden, unlike the
     * instance length and count limits above.
     */
    public static int getMaterialMaxSize() {
        return maxCreativeNumber;
    }

    public abstract Map<Class<? extends AbstractImageBuilder>, String> getImageBuilderMap();

    public List<String> getImageBuilderNameList() {
        // Names are simple class names, so two builder classes with the same simple name in
        // different packages give duplicate entries; order follows the map's key iteration order.
        return getImageBuilderMap().keySet().stream().map(Class::getSimpleName).collect(Collectors.toList());
    }

    /**
     * IllegalArgumentException is unchecked, so the throws clause only signals that
     * implementations may throw it.
     */
    public abstract Map<String, Long[]> getBuilderTempId() throws IllegalArgumentException;

    public abstract Map<Class<? extends AbstractVideoBuilder>, String> getVideoBuilderMap();

    public abstract Map<MpVideoTemplateEnum, String> getMpVideoBuilderMap();

    public List<String> getVideoBuilderNameList() {
        // Class-based video builders come first as simple class names, then each template enum
        // constant name, all in one flat list with nothing marking which map an entry came from.
        List<String> resultList = getVideoBuilderMap().keySet().stream().map(Class::getSimpleName).collect(Collectors.toList());
        // 视频模板素材
        resultList.addAll(getMpVideoBuilderMap().keySet().stream().map(Enum::name).collect(Collectors.toList()));
        return resultList;
    }

    public List<SerialDetailDTO> getRelateSerialDTOListByIds(String sids) {
        return relateSerialService.getRelateSerialDTOListByIds(sids);
    }

    private final ReplaceFacade replaceFacade;
    private final RelateSerialService relateSerialService;
    private final TextTemplateFacade textTemplateFacade;

    public ReplaceFacade getReplaceFacade() {
        return replaceFacade;
    }

    public RelateSerialService getRelateSerialService() {
        return relateSerialService;
    }

    public TextTemplateFacade getTextTemplateFacade() {
        return textTemplateFacade;
    }

    public BaseMaterialBuilder(ReplaceFacade replaceFacade, RelateSerialService relateSerialService, TextTemplateFacade textTemplateFacade) {
        this.replaceFacade = replaceFacade;
        this.relateSerialService = relateSerialService;
        this.textTemplateFacade = textTemplateFacade;
    }
}
