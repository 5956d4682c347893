/*
 * Builds the show09 poster on the domain's show09.png template, drawing the logo and four text
 * items each as a white shading copy followed by a coloured copy: a year-and-city line,
 * titleString at 110 points, areaString and dateString at 40 points. The year comes from the date
 * argument and the city from areaName, with 市 removed. All text uses BOTTOM_CENTER, and the
 * assembled builder is returned to the caller unrendered. Any IOException from the image loads
 * reaches the caller.
 */
package cn.dalbelia.sem.toutiao.material.image.showbuilder;

import cn.insmart.fx.common.lang.util.StringUtils;
import cn.insmart.fx.image.builder.ImageBuilder;
import cn.insmart.fx.image.builder.ImageBuilder.ImageLayer;
import cn.insmart.fx.image.builder.ImageBuilder.Position;
import cn.insmart.fx.image.builder.ImageBuilder.TextLayer;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ShowImage09Builder extends ShowImageBaseBuilder {
    private static final Logger log = LoggerFactory.getLogger(ShowImage09Builder.class);

    private static final String TPL_FILE_NAME = "show09.png";
    private static final String DEFAULT_OUTPUT_NAME = "show09.jpg";

    /**
     * The constructor hands both dependencies to ShowImageBaseBuilder; no state is kept here.
     */
    protected ShowImage09Builder(OssTemplate ossTemplate, MaterialProperties materialProperties) {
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
        // Only the formatted strings and domain are logged; the raw date and areaName used for the
        // year-and-city line are not.
        log.info("{} build {}, {}, {}, {}", this.getClass().getSimpleName(), domainEnum, titleString, dateString, areaString);
        // The template depends on domainEnum and getTplFileName(), so overriding that method
        // changes the image used below.
        BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());
        // Joins the year from date with a middle dot and areaName, for example the year digits
        // followed by ·成都市; the layers below then strip 市 to show ·成都. A null date throws here,
        // and because Java string concatenation turns a null areaName into the text null, that
        // text would be drawn.
        final String yearAndCity = date.getYear() + "·" + areaName;
        // Each white shading layer is added just before its coloured twin at a small offset: city
        // (358, 227) against (360, 230), title (425, 375) against (430, 380), subtitle (389, 519)
        // against (390, 520), date (394, 439) against (395, 440). Twins must share text, font and
        // size to stay aligned. The city and title use the colour (174, 0, 1), while the subtitle
        // and date use (183, 28, 36). The logo is fixed at (1130, 64) for every domain.
        return new ImageBuilder.ForegroundImageBuilder(tpl)
                .addAbovesLayer(new ImageLayer(Position.Type.BOTTOM_LEFT, 1130, 64, -1, 50, MaterialUtils.getDomainLogo("jingtuan", 2)))
                //draw city shading
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_CENTER, 358, 227, ImageTextUtils.TextStyleBuilder.create(StringUtils.replace(yearAndCity, "市", ""), FontEnum.FANG_ZHENG_DA_HEI_JIAN_TI.of(60, Font.PLAIN), Color.WHITE)))
                //draw year and city
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_CENTER, 360, 230, ImageTextUtils.TextStyleBuilder.create(StringUtils.replace(yearAndCity, "市", ""), FontEnum.FANG_ZHENG_DA_HEI_JIAN_TI.of(60, Font.PLAIN), new Color(174, 0, 1))))
                //draw title shading
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_CENTER, 425, 375, ImageTextUtils.TextStyleBuilder.create(titleString, FontEnum.FANG_ZHENG_DA_HEI_JIAN_TI.of(110, Font.PLAIN), Color.WHITE)))
                //draw title
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_CENTER, 430, 380, ImageTextUtils.TextStyleBuilder.create(titleString, FontEnum.FANG_ZHENG_DA_HEI_JIAN_TI.of(110, Font.PLAIN), new Color(174, 0, 1))))
                //draw subtitle shading
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_CENTER, 389, 519, ImageTextUtils.TextStyleBuilder.create(areaString, FontEnum.FANG_ZHENG_DA_HEI_JIAN_TI.of(40, Font.PLAIN), Color.WHITE)))
                //draw subtitle
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_CENTER, 390, 520, ImageTextUtils.TextStyleBuilder.create(areaString, FontEnum.FANG_ZHENG_DA_HEI_JIAN_TI.of(40, Font.PLAIN), new Color(183, 28, 36))))
                //draw date shading
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_CENTER, 394, 439, ImageTextUtils.TextStyleBuilder.create(dateString, FontEnum.FANG_ZHENG_DA_HEI_JIAN_TI.of(40, Font.PLAIN), Color.WHITE)))
                //draw date
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_CENTER, 395, 440, ImageTextUtils.TextStyleBuilder.create(dateString, FontEnum.FANG_ZHENG_DA_HEI_JIAN_TI.of(40, Font.PLAIN), new Color(183, 28, 36))));
    }
}
