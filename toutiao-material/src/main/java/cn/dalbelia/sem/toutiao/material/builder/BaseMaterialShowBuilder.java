/*
 * Lighter base for show builders that holds only the text template facade. It keeps the same
 * length limits, push order flags and static creative cap of 10 as BaseMaterialBuilder, but has no
 * builder maps.
 */
package cn.dalbelia.sem.toutiao.material.builder;

import cn.dalbelia.sem.activity.api.facade.v1.TextTemplateFacade;

/**
 * @description 素材构造器基础类
 */
public abstract class BaseMaterialShowBuilder {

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


    public static final int PUSH_ORDER_FIRST = 0;
    public static final int PUSH_ORDER_LATER = 1;

    /**
     * 创建的创意个数
     */
    private static final int maxCreativeNumber = 10;

    /**
     * Backed by a private static constant, so subclasses cannot change the cap of 10.
     */
    public static int getMaterialMaxSize() {
        return maxCreativeNumber;
    }

    private final TextTemplateFacade textTemplateFacade;

    public TextTemplateFacade getTextTemplateFacade() {
        return textTemplateFacade;
    }

    public BaseMaterialShowBuilder(TextTemplateFacade textTemplateFacade) {
        this.textTemplateFacade = textTemplateFacade;
    }
}
