/*
 * Builds the show05 poster by loading the domain's show05.png template and returning an
 * ImageBuilder that lays one logo over it at the bottom-left. The caller receives the builder
 * rather than a finished image, so drawing happens wherever that builder is later used. The OSS
 * and property dependencies go straight to ShowImageBaseBuilder, and getFileName supplies the .jpg
 * name for the result.
 */
package cn.dalbelia.sem.toutiao.material.image.showbuilder;

import cn.insmart.fx.image.builder.ImageBuilder;
import cn.insmart.fx.image.builder.ImageBuilder.ImageLayer;
import cn.insmart.fx.image.builder.ImageBuilder.Position;
import cn.insmart.fx.oss.OssTemplate;
import cn.dalbelia.sem.common.enums.DomainEnum;
import cn.dalbelia.sem.toutiao.material.property.MaterialProperties;
import cn.dalbelia.sem.toutiao.material.util.MaterialUtils;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.time.LocalDateTime;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class ShowImage05Builder extends ShowImageBaseBuilder {
    private static final Logger log = LoggerFactory.getLogger(ShowImage05Builder.class);

    private static final String TPL_FILE_NAME = "show05.png";
    private static final String DEFAULT_OUTPUT_NAME = "show05.jpg";

    /**
     * Both dependencies are handed to the base class; this builder keeps no state of its own, so a
     * single instance can serve any number of calls.
     */
    protected ShowImage05Builder(OssTemplate ossTemplate, MaterialProperties materialProperties) {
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
        // Only the formatted strings and the domain are logged; the raw areaName and date are left
        // out of the log line.
        log.info("{} build {}, {}, {}, {}", this.getClass().getSimpleName(), domainEnum, titleString, dateString, areaString);
        // The template is found by domain plus getTplFileName(), and the virtual call means a
        // subclass overriding that method would swap the template here as well.
        BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());
        // The logo arguments are fixed, so whatever domainEnum is passed, the same logo is
        // requested and only the template follows the domain.
        return new ImageBuilder.ForegroundImageBuilder(tpl)
                .addAbovesLayer(new ImageLayer(Position.Type.BOTTOM_LEFT, 25, 85, -1, 80, MaterialUtils.getDomainLogo("jingtuan", 2)));
    }
}
