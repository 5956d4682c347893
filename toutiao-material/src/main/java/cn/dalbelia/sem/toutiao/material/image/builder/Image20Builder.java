/*
 * Builds the brand-emphasis picture for one car serial. It loads the serial named by the first id
 * and takes the domain's big-20.png template. It then places the domain's colour logo and that
 * serial's brand logo on the template, both anchored bottom-centre. getFileName and getTplFileName
 * supply the stored name and the template name used by the base class and by saveImage.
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
 * 品牌强调图标，车系吸附大图
 */
@Component
public class Image20Builder extends AbstractImageBuilder {

    private static final Logger log = LoggerFactory.getLogger(Image20Builder.class);
    private static final String TPL_FILE_NAME = "big-20.png";
    /**
     * The template is read as a PNG while the stored file gets this .jpg name, which getFileName
     * combines with the ids and domain.
     */
    private static final String OUTPUT_FILE_NAME = "big-20.jpg";

    public Image20Builder(RelateSerialService relateSerialService,
                          ReplaceFacade replaceFacade,
                          OssTemplate ossTemplate,
                          MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    /**
     * Joins the ids, the domain's image folder and the output name with underscores; for example,
     * ids "101" and folder f give "101_f_big-20.jpg".
     */
    @Override
    public String getFileName(String serialIds, DomainEnum domainEnum) {
        return serialIds + "_" + domainEnum.imageFolder + "_" + OUTPUT_FILE_NAME;
    }

    @Override
    public String getTplFileName() {
        return TPL_FILE_NAME;
    }

    @Override
    public ImageBuilder getImageBuilder(DomainEnum domain, Long[] serialIds) throws IOException {
        // Throws IllegalArgumentException for a null or empty array. Only serialIds[0] is read
        // afterwards, so extra ids are accepted but do not change the picture.
        Assert.notEmpty(serialIds, "serialIds is empty");

        // Start time for the serial lookup; the next log line reports the elapsed milliseconds.
        var start = System.currentTimeMillis();
        log.info("get serialIds {}", serialIds);
        SerialDetailDTO mainSerial = getRelateSerialService().getSerial(serialIds[0]);
        log.info("get serialIds end {} {} {}", serialIds, System.currentTimeMillis() - start, mainSerial);
        // An unknown serial stops the build here with a NullPointerException whose message carries
        // the id, before the template is loaded.
        Objects.requireNonNull(mainSerial, "找不到车系ID = " + serialIds[0]);
        BufferedImage bgImage = MaterialUtils.getTplBufferedImage(domain, getTplFileName());

        // Both layers pass the same size arguments (-1, 100) and differ only in anchor and kind.
        // The domain logo is an above layer at (140, 120). The brand logo, fetched by the serial's
        // brand id, is a below layer at (1200, 170).
        return new ImageBuilder.ForegroundImageBuilder(bgImage)
//                logo
                .addAbovesLayer(
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                                140d, 120d,
                                -1, 100,
                                MaterialUtils.getDomainLogoColor(domain))
                )
//                品牌 logo
                .addBelowsLayer(
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                                1200d, 170d,
                                -1, 100,
                                getRelateSerialService().getBrandLogo(mainSerial.getBrandId())));
    }

}
