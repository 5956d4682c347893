/*
 * Produces the show 03 poster on the show03.png template. Unlike the other show builders, it
 * builds its title from areaName and centers the title and the date horizontally. The site logo,
 * area text and date are drawn in white. The output name is always show03.jpg.
 */
package cn.dalbelia.sem.toutiao.material.image.showbuilder;

import cn.insmart.fx.common.lang.util.StringUtils;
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
public class ShowImage03Builder extends ShowImageBaseBuilder {

    private static final String TPL_FILE_NAME = "show03.png";

    private static final String DEFAULT_OUTPUT_NAME = "show03.jpg";


    protected ShowImage03Builder(OssTemplate ossTemplate, MaterialProperties materialProperties) {
        super(ossTemplate, materialProperties);
    }

    @Override
    public String getFileName() {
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
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        330, 340, ImageTextUtils.TextStyleBuilder.create(StringUtils.replace(areaName, "市", "") + "车展",
                        FontEnum.FANG_ZHENG_DA_HEI_JIAN_TI.of(100, Font.PLAIN), Color.WHITE)))
                // 增加地区文本
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_LEFT,
                        150, 505, ImageTextUtils.TextStyleBuilder.create(areaString,
                        FontEnum.FANG_ZHENG_DA_HEI_JIAN_TI.of(40, Font.PLAIN), Color.WHITE)))
                // 增加时间文本
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        300, 420, ImageTextUtils.TextStyleBuilder.create(dateString,
                        FontEnum.FANG_ZHENG_DA_HEI_JIAN_TI.of(50, Font.PLAIN), Color.WHITE)));
    }

}
