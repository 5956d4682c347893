/*
 * Builds the big-29 material image for a domain from a single car serial. getImageBuilder looks up
 * the first serial and loads the big-29.png template for the domain. It then returns a layer
 * builder holding the domain logo and the serial's brand logo. getFileName gives the matching
 * big-29.jpg output name, and the shared services come from the AbstractImageBuilder constructor.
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

/**
 * 大图-29，文件名[车系ID]_[填充域]_big-29.jpg，（模板big-29.png）
 *
 */
@Component
public class Image29Builder extends AbstractImageBuilder {
    private static final Logger log = LoggerFactory.getLogger(Image29Builder.class);
    private static final String TPL_FILE_NAME = "big-29.png";
    private static final String OUTPUT_FILE_NAME = "big-29.jpg";

    public Image29Builder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade, OssTemplate ossTemplate,
                          MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    @Override
    public String getFileName(String serialIds, DomainEnum domainEnum) {
        // Joins the serial ID string, the domain's image folder and the fixed suffix with
        // underscores; e.g. "1001" with folder "f" gives "1001_f_big-29.jpg".
        return serialIds + "_" + domainEnum.imageFolder + "_" + OUTPUT_FILE_NAME;
    }

    @Override
    public String getTplFileName() {
        return TPL_FILE_NAME;
    }

    @Override
    public ImageBuilder getImageBuilder(DomainEnum domainEnum, Long[] serialIds) throws IOException {
        // Spring's Assert throws IllegalArgumentException for a null or zero-length array, so
        // serialIds[0] can be read below; any IDs after the first are ignored.
        Assert.notEmpty(serialIds, "serialIds is empty");
        log.info("get serial {}", serialIds);
        SerialDetailDTO mainSerial = getRelateSerialService().getSerial(serialIds[0]);
        Objects.requireNonNull(mainSerial, "找不到车系ID = " + serialIds[0]);
        // The template is read only after the serial is found, so a missing serial fails without
        // loading the image.
        BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());

        log.info("build {}, {},  serial {}-{}", getTplFileName(), domainEnum, mainSerial.getId(), mainSerial.getName());

        // Two BOTTOM_CENTER image layers: the domain's colour logo goes in the above list, and the
        // brand logo, looked up by the main serial's brand ID, goes in the below list.
        return new ImageBuilder.ForegroundImageBuilder(tpl)
                .addAbovesLayer(
                        //logo
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 140.0, 120.0, -1, 100, MaterialUtils.getDomainLogoColor(domainEnum))
                )
                .addBelowsLayer(
                        // 品牌logo
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 1200.0, 170.0, -1, 100, getRelateSerialService().getBrandLogo(mainSerial.getBrandId()))
                );
    }
}
