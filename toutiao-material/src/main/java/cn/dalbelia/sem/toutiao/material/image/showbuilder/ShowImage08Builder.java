/*
 * Builds the show08 poster on the domain's show08.png template: the logo, titleString drawn twice
 * at 100 points, once white and once in dark red (183, 28, 36), then areaString at 40 points and
 * dateString at 30 points, both white. The two title copies form the shaded headline that the
 * inline comments describe. The chained ForegroundImageBuilder is returned to the caller, and any
 * IOException from loading images propagates.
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
public class ShowImage08Builder extends ShowImageBaseBuilder {
    private static final Logger log = LoggerFactory.getLogger(ShowImage08Builder.class);

    private static final String TPL_FILE_NAME = "show08.png";
    private static final String DEFAULT_OUTPUT_NAME = "show08.jpg";

    /**
     * Only passes the OSS template and material properties to the base class; this builder holds
     * no fields of its own.
     */
    protected ShowImage08Builder(OssTemplate ossTemplate, MaterialProperties materialProperties) {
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
        // The log line names the builder and its formatted inputs; areaName and date are not
        // logged.
        log.info("{} build {}, {}, {}, {}", this.getClass().getSimpleName(), domainEnum, titleString, dateString, areaString);
        // The template depends on domainEnum and on getTplFileName(), so a subclass could swap it
        // by overriding that method.
        BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());
        // The white shading copy sits at (640, 320) and the red title at (645, 325), 5 pixels
        // apart on both axes, and its layer is added first; both copies must keep the same text,
        // font and size or they will not line up. The logo is fixed at (1130, 64) with size values
        // -1 and 50 for every domain. The subtitle and date use BOTTOM_LEFT at (420, 460) and
        // (560, 390), unlike the centred title.
        return new ImageBuilder.ForegroundImageBuilder(tpl)
                .addAbovesLayer(new ImageLayer(Position.Type.BOTTOM_LEFT, 1130, 64, -1, 50, MaterialUtils.getDomainLogo("jingtuan", 2)))
                //draw title shading
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_CENTER, 640, 320, ImageTextUtils.TextStyleBuilder.create(titleString, FontEnum.FANG_ZHENG_DA_HEI_JIAN_TI.of(100, Font.PLAIN), Color.WHITE)))
                //draw title
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_CENTER, 645, 325, ImageTextUtils.TextStyleBuilder.create(titleString, FontEnum.FANG_ZHENG_DA_HEI_JIAN_TI.of(100, Font.PLAIN), new Color(183, 28, 36))))
                //draw subtitle
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_LEFT, 420, 460, ImageTextUtils.TextStyleBuilder.create(areaString, FontEnum.FANG_ZHENG_LAN_TING_HEI_JIAN.of(40, Font.PLAIN), Color.WHITE)))
                //draw date
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_LEFT, 560, 390, ImageTextUtils.TextStyleBuilder.create(dateString, FontEnum.FANG_ZHENG_LAN_TING_HEI_JIAN.of(30, Font.PLAIN), Color.WHITE)));
    }
}
