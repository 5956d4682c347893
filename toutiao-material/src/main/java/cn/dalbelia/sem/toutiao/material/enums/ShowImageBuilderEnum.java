/*
 * Registry of eleven show image builders. Each constant ties together a persisted string value, an
 * image file name kept as the description, a ShowImageBaseBuilder subclass, and a width and
 * height. Every constant currently uses 1280 by 720 and a value equal to its own name. The group,
 * combination and single methods follow the same single-member pattern as MaterialBuildStatusEnum.
 */
package cn.dalbelia.sem.toutiao.material.enums;

import cn.insmart.fx.common.lang.enums.IOptionEnum;
import cn.dalbelia.sem.toutiao.material.image.showbuilder.ShowImage01Builder;
import cn.dalbelia.sem.toutiao.material.image.showbuilder.ShowImage02Builder;
import cn.dalbelia.sem.toutiao.material.image.showbuilder.ShowImage03Builder;
import cn.dalbelia.sem.toutiao.material.image.showbuilder.ShowImage04Builder;
import cn.dalbelia.sem.toutiao.material.image.showbuilder.ShowImage05Builder;
import cn.dalbelia.sem.toutiao.material.image.showbuilder.ShowImage06Builder;
import cn.dalbelia.sem.toutiao.material.image.showbuilder.ShowImage07Builder;
import cn.dalbelia.sem.toutiao.material.image.showbuilder.ShowImage08Builder;
import cn.dalbelia.sem.toutiao.material.image.showbuilder.ShowImage09Builder;
import cn.dalbelia.sem.toutiao.material.image.showbuilder.ShowImage10Builder;
import cn.dalbelia.sem.toutiao.material.image.showbuilder.ShowImage11Builder;
import cn.dalbelia.sem.toutiao.material.image.showbuilder.ShowImageBaseBuilder;

import com.baomidou.mybatisplus.annotation.EnumValue;

import java.util.Arrays;
import java.util.List;

public enum ShowImageBuilderEnum implements IOptionEnum<String> {
    /**
     * Arguments are passed as value, file name, builder class, width, height, which differs from
     * the field declaration order. A new constant must follow the constructor order: its file
     * name, then its builder class, then width and height.
     */
    SHOW_IMAGE_01_BUILDER("SHOW_IMAGE_01_BUILDER", "show01.png",ShowImage01Builder.class,1280L,720L),
    SHOW_IMAGE_02_BUILDER("SHOW_IMAGE_02_BUILDER", "show02.png",ShowImage02Builder.class,1280L,720L),
    SHOW_IMAGE_03_BUILDER("SHOW_IMAGE_03_BUILDER", "show03.png",ShowImage03Builder.class,1280L,720L),
    SHOW_IMAGE_04_BUILDER("SHOW_IMAGE_04_BUILDER", "show04.png",ShowImage04Builder.class,1280L,720L),
    SHOW_IMAGE_05_BUILDER("SHOW_IMAGE_05_BUILDER", "show05.png",ShowImage05Builder.class,1280L,720L),
    SHOW_IMAGE_06_BUILDER("SHOW_IMAGE_06_BUILDER", "show06.png",ShowImage06Builder.class,1280L,720L),
    SHOW_IMAGE_07_BUILDER("SHOW_IMAGE_07_BUILDER", "show07.png",ShowImage07Builder.class,1280L,720L),
    SHOW_IMAGE_08_BUILDER("SHOW_IMAGE_08_BUILDER", "show08.png",ShowImage08Builder.class,1280L,720L),
    SHOW_IMAGE_09_BUILDER("SHOW_IMAGE_09_BUILDER", "show09.png",ShowImage09Builder.class,1280L,720L),
    SHOW_IMAGE_10_BUILDER("SHOW_IMAGE_10_BUILDER", "show10.png",ShowImage10Builder.class,1280L,720L),
    SHOW_IMAGE_11_BUILDER("SHOW_IMAGE_11_BUILDER", "show11.png",ShowImage11Builder.class,1280L,720L)
    ;

    /**
     * MyBatis-Plus stores this string, so changing a value string affects stored rows, while
     * renaming only the constant does not.
     */
    @EnumValue
    private final String value;

    private final String description;

    private final Long width;

    private final Long height;

    private final Class<? extends ShowImageBaseBuilder> builderClass;

    ShowImageBuilderEnum[] groupEnums;

    ShowImageBuilderEnum(String value, String description, Class<? extends ShowImageBaseBuilder> builderClass, Long width, Long height) {
        this.value = value;
        this.description = description;
        this.builderClass = builderClass;
        this.width = width;
        this.height = height;
        this.groupEnums = new ShowImageBuilderEnum[]{this};
    }

    public String getDescription() {
        // Returns the image file name rather than readable text, for example show03.png for
        // SHOW_IMAGE_03_BUILDER.
        return description;
    }

    @Override
    public String getValue() {
        return value;
    }

    public List<IOptionEnum<String>> listEnums() {
        return Arrays.asList((IOptionEnum<String>[]) this.groupEnums);
    }

    public boolean isCombination() {
        return false;
    }

    public boolean isSingle() {
        return false;
    }

    public Long getWidth() {
        return width;
    }

    public Long getHeight() {
        return height;
    }

    /**
     * Finding the constant for a given builder class means scanning values(), since the enum keeps
     * no reverse map.
     */
    public Class<? extends ShowImageBaseBuilder> getBuilderClass() {
        return builderClass;
    }
}
