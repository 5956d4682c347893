/*
 * Builds the "big-45" creative for one car serial. getImageBuilder loads the serial, resolves its
 * display name through getReplacedName and fetches the 400x300 standard picture. It layers these
 * over the domain template: the white domain logo, brand logo and black serial name go through
 * addAbovesLayer, and the car photo through addBelowsLayer. The superclass holds the injected
 * services and exposes the template name, output file name and serial count through the overridden
 * getters.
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

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

import static cn.insmart.fx.image.builder.ImageBuilder.Position.Type.BOTTOM_CENTER;
import static cn.insmart.fx.image.builder.ImageBuilder.Position.Type.BOTTOM_LEFT;
import static cn.insmart.fx.image.builder.ImageBuilder.Position.Type.BOTTOM_RIGHT;
import static cn.insmart.fx.image.builder.ImageBuilder.Position.Type.TOP_RIGHT;
import static cn.insmart.fx.image.enums.FontEnum.HAN_YI_LING_XIN_JIAN_TI;

@Component
public class Image45Builder extends AbstractImageBuilder {

    private static final Logger log = LoggerFactory.getLogger(Image45Builder.class);
    private static final String TPL_FILE_NAME = "big-45.png";
    private static final String OUTPUT_FILE_NAME = "big-45.jpg";

    public Image45Builder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade, OssTemplate ossTemplate, MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    @Override
    public String getFileName(String serialIds, DomainEnum domainEnum) {
        // For serialIds "123" this returns "123_" + the domain's imageFolder + "_big-45.jpg".
        return serialIds + "_" + domainEnum.imageFolder + "_" + OUTPUT_FILE_NAME;
    }

    @Override
    public int getRelateSerialNumber() {
        // One serial per image; getImageBuilder reads only serialIds[0].
        return 1;
    }

    @Override
    public String getTplFileName() {
        return TPL_FILE_NAME;
    }

    @Override
    public ImageBuilder getImageBuilder(DomainEnum domainEnum, Long[] serialIds) throws IOException {
        // No check precedes this index, so a null array throws NullPointerException and an empty
        // one throws ArrayIndexOutOfBoundsException.
        SerialDetailDTO mainSerial = getRelateSerialService().getSerial(serialIds[0]);
        // An unknown serial id stops the build with a NullPointerException before the name and
        // picture lookups.
        Validate.notNull(mainSerial);
        String mainSerialName = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, mainSerial);
        // Keyed by the raw array id; the log below dereferences getPid2(), so a picture group
        // without it fails there, before the template is read.
        SerialGroupStandardPicture mainPic = getRelateSerialService().getStandardAutoPictures(serialIds[0]);

        log.info("Image45Builder main serial {}-{}, mainImage: {} ", mainSerial.getId(), mainSerialName, mainPic.getPid2().getPhoto400x300Url());

        BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());

        return new ForegroundImageBuilder(tpl)

                .addAbovesLayer(new ImageLayer(TOP_RIGHT,
                        680, 5, 100, -1,
                        MaterialUtils.getDomainLogoWhite(domainEnum)))

                .addAbovesLayer(new ImageLayer(BOTTOM_RIGHT,
                        340, 50, 25, -1,
                        getRelateSerialService().getBrandLogo(mainSerial.getBrandId())))

                .addAbovesLayer(new TextLayer(BOTTOM_LEFT, 350, 50,
                        TextStyleBuilder.create(mainSerialName, HAN_YI_LING_XIN_JIAN_TI.of(14, Font.PLAIN), Color.BLACK)))

                .addBelowsLayer(new ImageLayer(BOTTOM_CENTER, 360, 240, 240, -1,
                        mainPic.getPid2().getPhoto400x300Url()));
    }

}
