/*
 * Builds the show10 poster on the domain's show10.png template: the logo, titleString at 130
 * points, areaString at 30 points in white, and dateString at 50 points bold. The title and date
 * each get a white shading copy followed by a copy in the colour (100, 15, 38), while the subtitle
 * is drawn once. Text layers use BOTTOM_CENTER around x 640, and the chained builder is returned
 * to the caller with any IOException passed through.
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
public class ShowImage10Builder extends ShowImageBaseBuilder {
    private static final Logger log = LoggerFactory.getLogger(ShowImage10Builder.class);

    private static final String TPL_FILE_NAME = "show10.png";
    private static final String DEFAULT_OUTPUT_NAME = "show10.jpg";

    /**
     * Only forwards the OSS template and material properties to ShowImageBaseBuilder; nothing is
     * stored in this class.
     */
    protected ShowImage10Builder(OssTemplate ossTemplate, MaterialProperties materialProperties) {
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
        // Logs the builder name, domain and the three formatted strings; areaName and date are not
        // used anywhere in this builder.
        log.info("{} build {}, {}, {}, {}", this.getClass().getSimpleName(), domainEnum, titleString, dateString, areaString);
        // The template is chosen by domainEnum and getTplFileName(), so overriding that method
        // changes the loaded image.
        BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());
        // The title's white shading copy sits at (635, 395) and the coloured title at (640, 400),
        // an offset of 5 on each axis; the date pair is (637, 237) and (640, 240), an offset of 3.
        // In each pair the white layer is added first, and both copies must keep the same text,
        // font, size and style to line up. The subtitle at (640, 455) has no shading copy. The
        // logo is fixed at (1130, 64) with size values -1 and 50 regardless of domain.
        return new ImageBuilder.ForegroundImageBuilder(tpl)
                .addAbovesLayer(new ImageLayer(Position.Type.BOTTOM_LEFT, 1130, 64, -1, 50, MaterialUtils.getDomainLogo("jingtuan", 2)))
                //draw title shading
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_CENTER, 635, 395, ImageTextUtils.TextStyleBuilder.create(titleString, FontEnum.FANG_ZHENG_DA_HEI_JIAN_TI.of(130, Font.PLAIN), Color.WHITE)))
                //draw title
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_CENTER, 640, 400, ImageTextUtils.TextStyleBuilder.create(titleString, FontEnum.FANG_ZHENG_DA_HEI_JIAN_TI.of(130, Font.PLAIN), new Color(100, 15, 38))))
                //draw subtitle
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_CENTER, 640, 455, ImageTextUtils.TextStyleBuilder.create(areaString, FontEnum.FANG_ZHENG_LAN_TING_HEI_JIAN.of(30, Font.PLAIN), Color.WHITE)))
                //draw date shading
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_CENTER, 637 , 237, ImageTextUtils.TextStyleBuilder.create(dateString, FontEnum.FANG_ZHENG_LAN_TING_HEI_JIAN.of(50, Font.BOLD), Color.WHITE)))
                //draw date
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_CENTER, 640 , 240, ImageTextUtils.TextStyleBuilder.create(dateString, FontEnum.FANG_ZHENG_LAN_TING_HEI_JIAN.of(50, Font.BOLD), new Color(100, 15, 38))));
    }
}
