/*
 * Builds the show07 poster by loading the domain's show07.png template and stacking four layers on
 * it: the logo, titleString at 55 points, areaString at 30 points and dateString at 45 points.
 * Every layer uses the BOTTOM_LEFT anchor, all text is white except the date, which uses the RGB
 * colour (250, 65, 71). The builder is returned unconverted to the caller, and any IOException
 * from the image loads passes straight through.
 */
package cn.dalbelia.sem.toutiao.material.image.showbuilder;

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
public class ShowImage07Builder extends ShowImageBaseBuilder {
    private static final Logger log = LoggerFactory.getLogger(ShowImage07Builder.class);

    private static final String TPL_FILE_NAME = "show07.png";
    private static final String DEFAULT_OUTPUT_NAME = "show07.jpg";

    /**
     * Dependencies are only forwarded to ShowImageBaseBuilder; nothing is stored here.
     */
    protected ShowImage07Builder(OssTemplate ossTemplate, MaterialProperties materialProperties) {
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
        // Logs which builder ran and with what inputs; areaName and date are not included.
        log.info("{} build {}, {}, {}, {}", this.getClass().getSimpleName(), domainEnum, titleString, dateString, areaString);
        // The template is resolved from the domain and getTplFileName(), so overriding that method
        // changes which image is loaded here.
        BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());
        // No layer measures its text, so each string keeps its fixed coordinates however long it
        // is; for example titleString always starts from (530, 625) and dateString from (160,
        // 620). The logo uses the same position and size values (25, 85, -1, 80) as show05, and it
        // ignores the domain. Changing the template image means checking all four coordinate pairs
        // together.
        return new ImageBuilder.ForegroundImageBuilder(tpl)
                //left bottom draw logo
                .addAbovesLayer(new ImageLayer(Position.Type.BOTTOM_LEFT, 25, 85, -1, 80, MaterialUtils.getDomainLogo("jingtuan", 2)))
                //left bottom draw title
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_LEFT, 530, 625, ImageTextUtils.TextStyleBuilder.create(titleString, FontEnum.HAN_YI_YA_KU_HEI_95J.of(55, Font.PLAIN), Color.WHITE)))
                //left bottom draw subtitle
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_LEFT, 270, 685, ImageTextUtils.TextStyleBuilder.create(areaString, FontEnum.FANG_ZHENG_DA_HEI_JIAN_TI.of(30, Font.PLAIN), Color.WHITE)))
                //left bottom draw date string
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_LEFT, 160, 620, ImageTextUtils.TextStyleBuilder.create(dateString, FontEnum.HAN_YI_YA_KU_HEI_95J.of(45, Font.PLAIN), new Color(250, 65, 71))));
    }
}
