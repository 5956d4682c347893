/*
 * Builds the big-28 creative image for a single serial. getImageBuilder loads the per-domain PNG
 * template and returns an ImageBuilder chain with only the domain logo and the serial's brand
 * logo, with no photo or text. Only serialIds[0] is read, so any further IDs are ignored.
 */
package cn.dalbelia.sem.toutiao.material.image.builder;

import cn.insmart.fx.image.builder.ImageBuilder;
import cn.insmart.fx.oss.OssTemplate;
import cn.dalbelia.sem.activity.api.facade.v1.ReplaceFacade;
import cn.dalbelia.sem.activity.api.facade.v1.dto.SerialDetailDTO;
import cn.dalbelia.sem.common.enums.DomainEnum;
import cn.dalbelia.sem.toutiao.material.property.MaterialProperties;
import cn.dalbelia.sem.toutiao.material.service.RelateSerialService;
import cn.dalbelia.sem.toutiao.material.util.MaterialUtils;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

@Component
public class Image28Builder extends AbstractImageBuilder {

    private static final Logger log = LoggerFactory.getLogger(Image28Builder.class);

    private static final String TPL_FILE_NAME = "big-28.png";
    private static final String OUTPUT_FILE_NAME = "big-28.jpg";


    public Image28Builder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade, OssTemplate
            ossTemplate, MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    @Override
    public String getFileName(String serialIds, DomainEnum domainEnum) {
        // The big-28 suffix keeps this output separate from the other templates for the same IDs
        // and domain.
        return serialIds + "_" + domainEnum.imageFolder + "_" + OUTPUT_FILE_NAME;
    }

    @Override
    public String getTplFileName() {
        return TPL_FILE_NAME;
    }

    @Override
    public ImageBuilder getImageBuilder(DomainEnum domainEnum, Long[] serialIds) throws IOException {
        // Spring's Assert.notEmpty throws IllegalArgumentException for a null or empty array.
        // Unlike the three-serial builders, one ID is enough here.
        Assert.notEmpty(serialIds, "serialIds is empty");

        log.info("get serial {}", serialIds);

        // The serial is needed only for its brand ID and for logging. The log uses the DTO's own
        // getName, because no name is drawn on this image.
        final SerialDetailDTO mainSerial = getRelateSerialService().getSerial(serialIds[0]);
        Objects.requireNonNull(mainSerial, "找不到车系ID = " + serialIds[0]);
        final BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());
        log.info("build {}, {},  serial {}-{}", getTplFileName(), domainEnum, mainSerial.getId(),
                mainSerial.getName());
        // The domain logo is placed at (140, 120) through addAbovesLayer and the brand logo at
        // (1200, 190) through addBelowsLayer. Both pass -1 and 100 in the size slots.
        return new ImageBuilder.ForegroundImageBuilder(tpl)
                // 右下角logo
                .addAbovesLayer(
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                                140D, 120D, -1,
                                100,
                                MaterialUtils.getDomainLogoWhite(domainEnum)
                        )
                )
                // 品牌logo
                .addBelowsLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        1200D, 190D, -1,
                        100,
                        super.getRelateSerialService().getBrandLogo(mainSerial.getBrandId())
                ));
    }

}
