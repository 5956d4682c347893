/*
 * Builds the "big-43" creative for one car serial. getImageBuilder validates the ids and loads the
 * serial. It resolves both the serial name and the brand name through getReplacedName, fetches the
 * 400x300 standard picture and layers everything over the domain template. The white domain logo,
 * the brand logo and two white text lines are added with addAbovesLayer, and the car photo with
 * addBelowsLayer. The superclass holds the injected services and exposes the template name, output
 * file name and serial count through the overridden getters.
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
import static cn.insmart.fx.image.builder.ImageBuilder.Position.Type.TOP_LEFT;
import static cn.insmart.fx.image.enums.FontEnum.HAN_YI_LING_XIN_JIAN_TI;

@Component
public class Image43Builder extends AbstractImageBuilder {

    private static final Logger log = LoggerFactory.getLogger(Image43Builder.class);
    private static final String TPL_FILE_NAME = "big-43.png";
    private static final String OUTPUT_FILE_NAME = "big-43.jpg";

    public Image43Builder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade, OssTemplate ossTemplate, MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    @Override
    public String getFileName(String serialIds, DomainEnum domainEnum) {
        // For serialIds "123" this returns "123_" + the domain's imageFolder + "_big-43.jpg".
        return serialIds + "_" + domainEnum.imageFolder + "_" + OUTPUT_FILE_NAME;
    }

    @Override
    public String getTplFileName() {
        return TPL_FILE_NAME;
    }

    @Override
    public int getRelateSerialNumber() {
        // One serial per image; getImageBuilder reads only serialIds[0].
        return 1;
    }

    @Override
    public ImageBuilder getImageBuilder(DomainEnum domainEnum, Long[] serialIds) throws IOException {
        // A null array throws NullPointerException and an empty one throws
        // IllegalArgumentException, so serialIds[0] below is always in range.
        Validate.notEmpty(serialIds);
        SerialDetailDTO mainSerial = getRelateSerialService().getSerial(serialIds[0]);
        // An unknown serial id stops the build with a NullPointerException before any name or
        // picture lookup.
        Validate.notNull(mainSerial);
        String mainSerialName = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, mainSerial);
        // This is the same lookup as the line above but keyed by BRAND, so the brand caption can
        // be replaced independently of the serial caption.
        String mainBrandName = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.BRAND, mainSerial);

        // Keyed by the raw array id; the log below dereferences getPid2(), so a picture group
        // without it fails there, before the template is read.
        SerialGroupStandardPicture mainPic = getRelateSerialService().getStandardAutoPictures(serialIds[0]);

        BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());

        log.info("Image43Builder main serial {}-{}, mainImage: {} ", mainSerial.getId(), mainSerialName, mainPic.getPid2().getPhoto400x300Url());

        // The brand logo, anchored bottom-left at 300,58, and the 16-point brand name at 345,52
        // sit side by side, 45 units apart in x. The photo is added mid-chain through
        // addBelowsLayer, and the 10-point serial name added after it at 415,87 still goes through
        // addAbovesLayer.
        return new ForegroundImageBuilder(tpl)

                .addAbovesLayer(new ImageLayer(TOP_LEFT,
                        8, 8, 100, -1,
                        MaterialUtils.getDomainLogoWhite(domainEnum)))

                .addAbovesLayer(new ImageLayer(BOTTOM_LEFT,
                        300, 58, 35, -1,
                        getRelateSerialService().getBrandLogo(mainSerial.getBrandId())))

                .addAbovesLayer(new TextLayer(BOTTOM_LEFT, 345, 52,
                        TextStyleBuilder.create(
                                mainBrandName,
                                HAN_YI_LING_XIN_JIAN_TI.of(16, Font.PLAIN),
                                Color.WHITE
                        )))

                .addBelowsLayer(new ImageLayer(BOTTOM_CENTER, 330, 270, 290, -1,
                        mainPic.getPid2().getPhoto400x300Url()))

                .addAbovesLayer(new TextLayer(BOTTOM_CENTER, 415, 87,
                        TextStyleBuilder.create(
                                mainSerialName,
                                HAN_YI_LING_XIN_JIAN_TI.of(10, Font.PLAIN),
                                Color.WHITE)
                ));
    }
}
