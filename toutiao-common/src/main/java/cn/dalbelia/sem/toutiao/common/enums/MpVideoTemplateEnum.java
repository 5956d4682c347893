/*
 * Enumerates video creative templates. Each constant ties a string value to an Application, a
 * numeric template id and a creative image mode. getByValue resolves a constant from its string
 * value by scanning every constant. AllNameSet instead returns the Java constant names, which
 * differ from values where dashes appear.
 */
package cn.dalbelia.sem.toutiao.common.enums;

import cn.insmart.fx.common.lang.util.Message;
import cn.insmart.fx.common.lang.util.StringUtils;
import cn.insmart.mp.base.enums.Application;
import cn.insmart.mp.toutiao.common.enums.ImageMode;

import java.util.Arrays;
import java.util.Set;
import java.util.stream.Collectors;

public enum MpVideoTemplateEnum {
    vertical_b_m0003_tz3_0("vertical_b_m0003_tz3_0", Application.SEM_DOUYIN_FEEDS_AUTOSHOW, 24L, ImageMode.CREATIVE_IMAGE_MODE_VIDEO_VERTICAL),
    vertical_b_m0004_tz3_0("vertical_b_m0004_tz3_0", Application.SEM_DOUYIN_FEEDS_AUTOSHOW, 25L, ImageMode.CREATIVE_IMAGE_MODE_VIDEO_VERTICAL),
    vertical_b_m0005_tz3_0("vertical_b_m0005_tz3_0", Application.SEM_DOUYIN_FEEDS_AUTOSHOW, 26L, ImageMode.CREATIVE_IMAGE_MODE_VIDEO_VERTICAL),
    /**
     * Constant name and value differ here: the name uses underscores, while the value
     * "B-S0001-TZ3-0" uses dashes.
     */
    B_S0001_TZ3_0("B-S0001-TZ3-0", Application.SEM_DOUYIN_FEEDS_SINGLE, 10L, ImageMode.CREATIVE_IMAGE_MODE_VIDEO_VERTICAL),


    ;

    /**
     * Collects name(), not getValue(). For example, it contains "B_S0001_TZ3_0" rather than
     * "B-S0001-TZ3-0", so check strings from this set against the names, not with getByValue.
     */
    public final static Set<String> AllNameSet() {
        return Arrays.stream(MpVideoTemplateEnum.values()).map(MpVideoTemplateEnum::name).collect(Collectors.toSet());
    }

    private final String value;
    private final Application application;
    private final Long templateId;
    private final ImageMode creativeImageMode;

    /**
     * Linear scan in declaration order that returns the first constant whose value matches. For
     * example, "B-S0001-TZ3-0" returns B_S0001_TZ3_0, while "B_S0001_TZ3_0" matches nothing and
     * throws.
     */
    public static MpVideoTemplateEnum getByValue(String value) throws IllegalArgumentException {
        for (MpVideoTemplateEnum mpVideoTemplateEnum : MpVideoTemplateEnum.values()) {
            if (StringUtils.equals(value, mpVideoTemplateEnum.getValue())) return mpVideoTemplateEnum;
        }
        // Throws IllegalArgumentException, with the requested value in the message, instead of
        // returning null.
        throw new IllegalArgumentException(Message.of("value not found {}", value));
    }


    MpVideoTemplateEnum(final String value, final Application application, final Long template_id, final ImageMode creativeImageMode) {
        this.value = value;
        this.application = application;
        this.templateId = template_id;
        this.creativeImageMode = creativeImageMode;
    }

    public String getValue() {
        return value;
    }

    public Application getApplication() {
        return application;
    }

    public Long getTemplateId() {
        return templateId;
    }

    public ImageMode getCreativeImageMode() {
        return creativeImageMode;
    }
}
