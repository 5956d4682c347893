/*
 * Builds the layout for the show-11 material image by loading the template for the given domain
 * and stacking one logo layer and three text layers on it. The layers are placed at fixed
 * coordinates anchored to the bottom. Names for the template and the output come from the two
 * getters that the base class requires. The ImageBuilder is returned without being rendered here.
 */
package cn.dalbelia.sem.toutiao.material.image.showbuilder;

import cn.insmart.fx.image.builder.ImageBuilder;
import cn.insmart.fx.image.builder.ImageBuilder.ForegroundImageBuilder;
import cn.insmart.fx.image.builder.ImageBuilder.ImageLayer;
import cn.insmart.fx.image.builder.ImageBuilder.Position;
import cn.insmart.fx.image.builder.ImageBuilder.TextLayer;
import cn.insmart.fx.image.enums.FontEnum;
import cn.insmart.fx.image.utils.ImageTextUtils.TextStyleBuilder;
import cn.insmart.fx.oss.OssTemplate;
import cn.dalbelia.sem.common.enums.DomainEnum;
import cn.dalbelia.sem.toutiao.material.property.MaterialProperties;
import cn.dalbelia.sem.toutiao.material.util.MaterialUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.time.LocalDateTime;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 车型展示11 超融合构图11 车型名称+经销商logo
 */
@Component
public class ShowImage11Builder extends ShowImageBaseBuilder {

    private static final Logger log = LoggerFactory.getLogger(ShowImage11Builder.class);
    private static final String TPL_FILE_NAME = "show11.png";
    private static final String DEFAULT_OUTPUT_NAME = "show11.jpg";

    protected ShowImage11Builder(OssTemplate ossTemplate, MaterialProperties materialProperties) {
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

    /**
     * Layers are added in this order: the logo, anchored bottom-left at (1130, 64); the title,
     * centred at x 640 and y 245 in 120pt italic white; the area, at (375, 290) in 30pt white; and
     * the date, at (775, 290) in 30pt black. The logo is always fetched with the fixed key
     * "jingtuan" and never with domainEnum.
     */
    @Override
    public ImageBuilder getImageBuilder(DomainEnum domainEnum, String areaName, LocalDateTime date, String titleString, String dateString, String areaString) throws IOException {
        log.info("{} build {}, {}, {}, {}", this.getClass().getSimpleName(), domainEnum, titleString, dateString, areaString);
        // The template is looked up by both the domain and the name show11.png, so the same name
        // can give a different picture for each domain. A load failure reaches the caller as an
        // IOException.
        BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, this.getTplFileName());
        //布局
        return new ForegroundImageBuilder(tpl)
                //logo
                .addAbovesLayer(new ImageLayer(Position.Type.BOTTOM_LEFT, 1130.0, 64.0, -1, 50, MaterialUtils.getDomainLogo("jingtuan", 2)))
                //文字标题
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_CENTER, 640, 245
                        , TextStyleBuilder.create(titleString, FontEnum.HAN_YI_YA_KU_HEI_95J.of(120, Font.ITALIC), Color.WHITE)
                ))
                //有效期与区域
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_LEFT, 375, 290
                        , TextStyleBuilder.create(areaString, FontEnum.HAN_YI_YA_KU_HEI_95J.of(30, Font.PLAIN), Color.WHITE)
                ))
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_LEFT, 775, 290
                        , TextStyleBuilder.create(dateString, FontEnum.HAN_YI_YA_KU_HEI_95J.of(30, Font.PLAIN), Color.BLACK)
                ));
    }
}
