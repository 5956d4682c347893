/*
 * Builds the multi-serial picture from three car serials on the domain's big-21.png template.
 * getImageBuilder looks up each serial and fails fast if one is unknown. It turns each serial into
 * a caption through getReplacedName for the creative-image position and fetches each serial's
 * standard pictures. It then stacks the domain logo, three photos and three captions on the
 * template. saveImage in the base class stores the result under the name from getFileName.
 */
package cn.dalbelia.sem.toutiao.material.image.builder;

import cn.insmart.fx.image.builder.ImageBuilder;
import cn.insmart.fx.image.enums.FontEnum;
import cn.insmart.fx.image.utils.ImageTextUtils;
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
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 多车系吸附
 */
@Component
public class Image21Builder extends AbstractImageBuilder {

    private static final Logger log = LoggerFactory.getLogger(Image21Builder.class);
    private static final String TPL_FILE_NAME = "big-21.png";
    private static final String OUTPUT_FILE_NAME = "big-21.jpg";

    public Image21Builder(RelateSerialService relateSerialService,
                          ReplaceFacade replaceFacade,
                          OssTemplate ossTemplate, MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    @Override
    public String getFileName(String serialIds, DomainEnum domainEnum) {
        // Same scheme as the other builders: an ids string s and image folder f give
        // "s_f_big-21.jpg".
        return serialIds + "_" + domainEnum.imageFolder + "_" + OUTPUT_FILE_NAME;
    }

    @Override
    public String getTplFileName() {
        return TPL_FILE_NAME;
    }

    /**
     * Requires three serial ids after checkSerialLength; index 0 is the main serial, 1 and 2 the
     * side ones. A missing serial fails with a NullPointerException naming its ID.
     */
    @Override
    public ImageBuilder getImageBuilder(DomainEnum domain, Long[] serialIds) throws IOException {
        // Must run before any lookup, since indices 0, 1 and 2 are all read below.
        checkSerialLength(serialIds);
        log.info("get serial {}", serialIds);
        SerialDetailDTO mainSerial = getRelateSerialService().getSerial(serialIds[0]);
        // The main serial is checked before the template is loaded, so an unknown main serial
        // fails without reading the template file.
        Objects.requireNonNull(mainSerial, "找不到车系ID = " + serialIds[0]);

        BufferedImage bgImage = MaterialUtils.getTplBufferedImage(domain, getTplFileName());
        // Both side lookups happen before either check, so a missing serialIds[1] is reported
        // first even when serialIds[2] is also missing.
        SerialDetailDTO mainSerialDetail0 = getRelateSerialService().getSerial(serialIds[1]);
        SerialDetailDTO mainSerialDetail1 = getRelateSerialService().getSerial(serialIds[2]);
        Objects.requireNonNull(mainSerialDetail0, "找不到车系ID = " + serialIds[1]);
        Objects.requireNonNull(mainSerialDetail1, "找不到车系ID = " + serialIds[2]);

        // Captions come from getReplacedName rather than straight from the serial objects, using
        // the same position and id type for all three serials.
        String mainSerialName = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, mainSerial);
        String mainSerialName0 = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, mainSerialDetail0);
        String mainSerialName1 = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, mainSerialDetail1);

        // These results are used without a null check. Each must carry a pid3 picture, because its
        // 800x600 URL is read when the layers are created.
        SerialGroupStandardPicture photoModel00 = getRelateSerialService().getStandardAutoPictures(serialIds[0]);
        SerialGroupStandardPicture photoModel01 = getRelateSerialService().getStandardAutoPictures(serialIds[1]);
        SerialGroupStandardPicture photoModel02 = getRelateSerialService().getStandardAutoPictures(serialIds[2]);

        // In the layers built after this log line, the logo at (1050, 130) uses
        // MaterialUtils.getDomainLogo(domain, 3) for CHE_JIA_BAO and the colour logo for every
        // other domain. All three captions sit at y 500, the main one in font size 30 and the side
        // ones in size 27.
        log.info("build {}, {},  serial {}-{}, {}, {} ",
                getTplFileName(), domain, mainSerial.getId(), mainSerialName, mainSerialDetail0.getId(), mainSerialDetail1.getId());
        // Layout: main serial centred at x 640 with the largest photo (430), serialIds[1] on the
        // right near x 1030, serialIds[2] on the left near x 250. The right caption uses
        // mainSerialName0 (serialIds[1]) and the left one mainSerialName1 (serialIds[2]), so each
        // caption sits under its own car's photo.
        return new ImageBuilder.ForegroundImageBuilder(bgImage)
                .addAbovesLayer(
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                                1050d, 130d,
                                -1, 140,
                                DomainEnum.CHE_JIA_BAO.equals(domain) ? MaterialUtils.getDomainLogo(domain, 3) : MaterialUtils.getDomainLogoColor(domain))
                )
                .addBelowsLayer(
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                                640, 440, 430, -1, photoModel00.getPid3().getPhoto800x600Url()))
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        640, 500, ImageTextUtils.TextStyleBuilder.create(mainSerialName, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(30, Font.PLAIN), Color.BLACK))
                ).addBelowsLayer(
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                                1030, 430, 370, -1, photoModel01.getPid3().getPhoto800x600Url()))
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        1050, 500, ImageTextUtils.TextStyleBuilder.create(mainSerialName0, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(27, Font.PLAIN), Color.BLACK))
                ).addBelowsLayer(
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                                250, 430, 370, -1, photoModel02.getPid3().getPhoto800x600Url()))
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        240, 500, ImageTextUtils.TextStyleBuilder.create(mainSerialName1, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(27, Font.PLAIN), Color.BLACK))
                );
    }
}
