/*
 * Builds the show06 poster: on the domain's show06.png template it places the logo, a white
 * 100-point headline formed from the city name plus 车展, and two white 30-point lines carrying
 * areaString and dateString. Every layer is chained onto one new ForegroundImageBuilder, which is
 * returned to the caller rather than turned into an image here. Unlike the other builders' titles,
 * the headline comes from areaName, not titleString, which is only logged.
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
public class ShowImage06Builder extends ShowImageBaseBuilder {
    private static final Logger log = LoggerFactory.getLogger(ShowImage06Builder.class);

    private static final String TPL_FILE_NAME = "show06.png";
    private static final String DEFAULT_OUTPUT_NAME = "show06.jpg";

    /**
     * The constructor only forwards the OSS template and material properties to
     * ShowImageBaseBuilder.
     */
    protected ShowImage06Builder(OssTemplate ossTemplate, MaterialProperties materialProperties) {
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
        // The log records the domain and the three formatted strings, but not areaName, even
        // though the headline is built from it.
        log.info("{} build {}, {}, {}, {}", this.getClass().getSimpleName(), domainEnum, titleString, dateString, areaString);
        // Using getTplFileName() instead of the constant keeps the template choice overridable;
        // the domain decides which copy of show06.png is loaded.
        BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());
        // The headline removes every 市 from areaName before appending 车展, so 上海市 becomes 上海车展 and
        // a name without 市 passes through unchanged. The logo is fixed at x 1100 with size values
        // -1 and 50, whatever the domain. The two 30-point lines share x 1210 and lie 40 apart
        // (555 and 595), so enlarging their font means moving one of them.
        return new ImageBuilder.ForegroundImageBuilder(tpl)
                //left bottom draw logo
                .addAbovesLayer(new ImageLayer(Position.Type.BOTTOM_LEFT, 1100, 75, -1, 50, MaterialUtils.getDomainLogo("jingtuan", 2)))
                //right bottom draw title
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_RIGHT, 1270, 490, ImageTextUtils.TextStyleBuilder.create(StringUtils.replace(areaName, "市", "") + "车展", FontEnum.FANG_ZHEN_LA_GOU_BIAO_TI.of(100, Font.PLAIN), Color.WHITE)))
                //right bottom draw subtitle
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_RIGHT, 1210, 555, ImageTextUtils.TextStyleBuilder.create(areaString, FontEnum.FANG_ZHENG_LAN_TING_HEI_JIAN.of(30, Font.PLAIN), Color.WHITE)))
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_RIGHT, 1210, 595, ImageTextUtils.TextStyleBuilder.create(dateString, FontEnum.FANG_ZHENG_LAN_TING_HEI_JIAN.of(30, Font.PLAIN), Color.WHITE)));
    }
}
