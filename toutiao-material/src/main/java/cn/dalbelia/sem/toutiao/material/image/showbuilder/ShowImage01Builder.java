/*
 * Produces the show 01 poster. On the domain's show01.png template it draws a site logo and three
 * caller-supplied strings (title, area and date), all in one dark gray. The output name is always
 * show01.jpg, whatever the domain or area. Every layer is placed at hard-coded pixel coordinates
 * of its bottom-left corner.
 */
package cn.dalbelia.sem.toutiao.material.image.showbuilder;

import cn.insmart.fx.image.builder.ImageBuilder;
import cn.insmart.fx.image.enums.FontEnum;
import cn.insmart.fx.image.utils.ImageTextUtils;
import cn.insmart.fx.oss.OssTemplate;
import cn.dalbelia.sem.common.enums.DomainEnum;
import cn.dalbelia.sem.toutiao.material.property.MaterialProperties;
import cn.dalbelia.sem.toutiao.material.util.MaterialUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.time.LocalDateTime;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class ShowImage01Builder extends ShowImageBaseBuilder {

    private static final String TPL_FILE_NAME = "show01.png";

    private static final String DEFAULT_OUTPUT_NAME = "show01.jpg";


    protected ShowImage01Builder(OssTemplate ossTemplate, MaterialProperties materialProperties) {
        super(ossTemplate, materialProperties);
    }

    @Override
    public String getFileName() {
        // Returns the same name on every call, so rendering several domains or areas yields
        // identical names from this builder.
        return DEFAULT_OUTPUT_NAME;
    }

    @Override
    public String getTplFileName() {
        return TPL_FILE_NAME;
    }

    @Override
    public ImageBuilder getImageBuilder(DomainEnum domainEnum,
                                        String areaName,
                                        LocalDateTime date,
                                        String titleString,
                                        String dateString,
                                        String areaString) throws IOException {
        log.info("{} build {}, {}, {}, {}", this.getClass().getSimpleName(),
                domainEnum, titleString, dateString, areaString);
        // 获取模板图片
        BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());

        return new ImageBuilder.ForegroundImageBuilder(tpl)
                // 增加站点 logo
                .addAbovesLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_LEFT,
                        1130.0, 64.0, -1, 50, MaterialUtils.getDomainLogo("jingtuan",2)))
                // 增加标题
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_LEFT,
                        90, 615, ImageTextUtils.TextStyleBuilder.create(titleString,
                        FontEnum.FANG_ZHENG_DA_HEI_JIAN_TI.of(70, Font.PLAIN), new Color(0x35, 0x33, 0x34))))
                // 增加地区文本
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_LEFT,
                        120, 670, ImageTextUtils.TextStyleBuilder.create(areaString,
                        FontEnum.FANG_ZHENG_LAN_TING_HEI_JIAN.of(40, Font.PLAIN), new Color(0x35, 0x33, 0x34))))
                // 增加时间文本
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_LEFT,
                        640, 670, ImageTextUtils.TextStyleBuilder.create(dateString,
                        FontEnum.FANG_ZHENG_LAN_TING_HEI_JIAN.of(40, Font.PLAIN), new Color(0x35, 0x33, 0x34))));
    }

}
