/*
 * Registers the show-12 builder, with the same template and output naming as the other show
 * builders. Its getImageBuilder never returns a builder: it loads the template and then throws a
 * RuntimeException.
 */
package cn.dalbelia.sem.toutiao.material.image.showbuilder;

import cn.insmart.fx.image.builder.ImageBuilder;
import cn.insmart.fx.oss.OssTemplate;
import cn.dalbelia.sem.common.enums.DomainEnum;
import cn.dalbelia.sem.toutiao.material.property.MaterialProperties;
import cn.dalbelia.sem.toutiao.material.util.MaterialUtils;

import java.io.IOException;
import java.time.LocalDateTime;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 车型展示12 超融合构图12（暂未实现）
 */
@Component
public class ShowImage12Builder extends ShowImageBaseBuilder {

    private static final Logger log = LoggerFactory.getLogger(ShowImage12Builder.class);
    private static final String TPL_FILE_NAME = "show12.png";
    private static final String DEFAULT_OUTPUT_NAME = "show12.jpg";

    protected ShowImage12Builder(OssTemplate ossTemplate, MaterialProperties materialProperties) {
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
    public ImageBuilder getImageBuilder(DomainEnum domainEnum, String areaName, LocalDateTime date, String titleString, String dateString, String areaString) throws IOException {
        log.info("{} build {}, {}, {}, {}", this.getClass().getSimpleName(), domainEnum, titleString, dateString, areaString);
        // The template is loaded before the throw, so a missing show12.png for the domain comes
        // out as an IOException rather than the RuntimeException.
        MaterialUtils.getTplBufferedImage(domainEnum, this.getTplFileName());
        // Every call ends here, so a caller that picks this builder always gets this exception.
        throw new RuntimeException("12图先不做");
    }
}
