/*
 * Builds the "big-42s" creative for one car serial. getImageBuilder looks up the serial, resolves
 * its display name through getReplacedName and fetches its standard picture. It then stacks layers
 * onto the domain-specific template: the domain logo, brand logo and name text go through
 * addAbovesLayer, and the 800x600 serial photo goes through addBelowsLayer. The superclass holds
 * the injected services and exposes the template name, output file name and serial count through
 * the overridden getters.
 */
package cn.dalbelia.sem.toutiao.material.image.builder;

import cn.insmart.fx.image.builder.ImageBuilder;
import cn.insmart.fx.image.builder.ImageBuilder.ForegroundImageBuilder;
import cn.insmart.fx.image.builder.ImageBuilder.ImageLayer;
import cn.insmart.fx.image.builder.ImageBuilder.TextLayer;
import cn.insmart.fx.image.utils.ImageTextUtils.TextStyleBuilder;
import cn.insmart.fx.oss.OssTemplate;
import cn.insmart.mp.auto.sdk.dto.SerialGroupStandardPicture;
import cn.dalbelia.sem.activity.api.facade.v1.ReplaceFacade;
import cn.dalbelia.sem.activity.api.facade.v1.dto.SerialDetailDTO;
import cn.dalbelia.sem.activity.api.facade.v1.enums.ReplaceIdTypeEnum;
import cn.dalbelia.sem.common.enums.DomainEnum;
import cn.dalbelia.sem.common.enums.ReplacePositionEnum;
import cn.dalbelia.sem.toutiao.material.property.MaterialProperties;
import cn.dalbelia.sem.toutiao.material.service.RelateSerialService;
import cn.dalbelia.sem.toutiao.material.util.MaterialUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import static cn.insmart.fx.image.builder.ImageBuilder.Position.Type.BOTTOM_CENTER;
import static cn.insmart.fx.image.builder.ImageBuilder.Position.Type.BOTTOM_LEFT;
import static cn.insmart.fx.image.builder.ImageBuilder.Position.Type.BOTTOM_RIGHT;
import static cn.insmart.fx.image.builder.ImageBuilder.Position.Type.TOP_LEFT;
import static cn.insmart.fx.image.enums.FontEnum.HAN_YI_LING_XIN_JIAN_TI;

@Component
public class Image42sBuilder extends AbstractImageBuilder {

    private static final Logger log = LoggerFactory.getLogger(Image42sBuilder.class);
    /**
     * Resolved per domain by MaterialUtils.getTplBufferedImage; the template is a .png while the
     * output name ends in .jpg.
     */
    private static final String TPL_FILE_NAME = "big-42.png";
    private static final String OUTPUT_FILE_NAME = "big-42s.jpg";

    public Image42sBuilder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade, OssTemplate ossTemplate, MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    @Override
    public String getTplFileName() {
        return TPL_FILE_NAME;
    }

    @Override
    public String getFileName(String serialIds, DomainEnum domainEnum) {
        // For serialIds "123" this returns "123_" + the domain's imageFolder + "_big-42s.jpg", so
        // each combination of serial string and domain gets its own file name.
        return serialIds + "_" + domainEnum.imageFolder + "_" + OUTPUT_FILE_NAME;
    }

    @Override
    public int getRelateSerialNumber() {
        // Matches the single serial this layout draws; getImageBuilder passes the same count, 1,
        // to checkSerialLength.
        return 1;
    }

    @Override
    public ImageBuilder getImageBuilder(DomainEnum domainEnum, Long[] serialIds) throws IOException {
        // Checks the array against a required count of 1 before serialIds[0] is read; only the
        // first id is used after this.
        checkSerialLength(serialIds, 1);
        log.info("Image42sBuilder.getImageBuilder get serials {}", Arrays.toString(serialIds));

        SerialDetailDTO mainSerial = getRelateSerialService().getSerial(serialIds[0]);
        // An unknown id stops the build with a NullPointerException naming the requested id,
        // before any name, picture or template work is done.
        Objects.requireNonNull(mainSerial, "找不到车系ID = " + serialIds[0]);

        String mainSerialName = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, mainSerial);
        // Pictures are keyed by the id on the returned DTO rather than by the raw array entry.
        SerialGroupStandardPicture mainPic = getRelateSerialService().getStandardAutoPictures(mainSerial.getId());
        // This log dereferences getPid2(), so a picture group without it fails here, before the
        // template is read.
        log.info("Image42sBuilder {}, mainImage: {} ", mainSerial.getId(), mainPic.getPid2().getPhoto800x600Url());

        BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());
        return new ForegroundImageBuilder(tpl)
                .addAbovesLayer(new ImageLayer(TOP_LEFT,
                        15, 20, -1, 60,
                        MaterialUtils.getDomainLogo(domainEnum, null)))
                .addAbovesLayer(new ImageLayer(BOTTOM_RIGHT,
                        530, 640, 60, -1,
                        getRelateSerialService().getBrandLogo(mainSerial.getBrandId())))
                .addAbovesLayer(new TextLayer(BOTTOM_LEFT, 540, 640,
                        TextStyleBuilder.create(
                                mainSerialName,
                                HAN_YI_LING_XIN_JIAN_TI.of(40, Font.PLAIN),
                                Color.BLACK
                        )))
                .addBelowsLayer(new ImageLayer(BOTTOM_CENTER, 640, 545, 620, -1,
                        mainPic.getPid2().getPhoto800x600Url()));
    }
}
