/*
 * Builds a second three-serial picture on the domain's big-22.png template, following the same
 * data path as the big-21 builder. It looks up and null-checks three serials, derives captions
 * with getReplacedName and fetches their standard pictures. It then places the domain logo, three
 * photos and three captions on the template. Only the layout differs, and here the domain logo is
 * always the colour version, with no per-domain switch.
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
public class Image22Builder extends AbstractImageBuilder {
    private static final Logger log = LoggerFactory.getLogger(Image22Builder.class);
    private static final String TPL_FILE_NAME = "big-22.png";
    private static final String OUTPUT_FILE_NAME = "big-22.jpg";

    public Image22Builder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade, OssTemplate ossTemplate, MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    @Override
    public String getFileName(String serialIds, DomainEnum domainEnum) {
        // An ids string s and image folder f give "s_f_big-22.jpg"; the template read for it is
        // the PNG named by TPL_FILE_NAME.
        return serialIds + "_" + domainEnum.imageFolder + "_" + OUTPUT_FILE_NAME;
    }

    @Override
    public String getTplFileName() {
        return TPL_FILE_NAME;
    }

    /**
     * Same inputs as Image21Builder, three ids each null-checked, arranged in
     * a different layout on big-22.png.
     */
    @Override
    public ImageBuilder getImageBuilder(DomainEnum domain, Long[] serialIds) throws IOException {
        // Indices 0, 1 and 2 are read below, so this check has to come before any lookup.
        checkSerialLength(serialIds);
        log.info("get serial {}", serialIds);
        SerialDetailDTO mainSerial = getRelateSerialService().getSerial(serialIds[0]);
        // An unknown main serial fails here with its id in the message, before the template file
        // is read.
        Objects.requireNonNull(mainSerial, "找不到车系ID = " + serialIds[0]);

        BufferedImage bgImage = MaterialUtils.getTplBufferedImage(domain, getTplFileName());
        SerialDetailDTO mainSerialDetail0 = getRelateSerialService().getSerial(serialIds[1]);
        SerialDetailDTO mainSerialDetail1 = getRelateSerialService().getSerial(serialIds[2]);
        // Both side lookups run before either check, so a missing serialIds[1] is reported first
        // even if serialIds[2] is also missing.
        Objects.requireNonNull(mainSerialDetail0, "找不到车系ID = " + serialIds[1]);
        Objects.requireNonNull(mainSerialDetail1, "找不到车系ID = " + serialIds[2]);

        // One caption per serial, kept in the same order as the ids: the main serial's, then
        // serialIds[1]'s, then serialIds[2]'s.
        String mainSerialName = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, mainSerial);
        String mainSerialName0 = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, mainSerialDetail0);
        String mainSerialName1 = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, mainSerialDetail1);

        // Not null-checked here. Each result must carry a pid3 picture, since its 800x600 URL is
        // read while the layers are built.
        SerialGroupStandardPicture photoModel00 = getRelateSerialService().getStandardAutoPictures(serialIds[0]);
        SerialGroupStandardPicture photoModel01 = getRelateSerialService().getStandardAutoPictures(serialIds[1]);
        SerialGroupStandardPicture photoModel02 = getRelateSerialService().getStandardAutoPictures(serialIds[2]);

        log.info("build {}, {},  serial {}-{}, {}, {} ",
                getTplFileName(), domain, mainSerial.getId(), mainSerialName, mainSerialDetail0.getId(), mainSerialDetail1.getId());

        // Layout on this template, all anchored BOTTOM_CENTER. The serialIds[1] photo is at (700,
        // 270) with size argument 340, and its caption is at (350, 110). The serialIds[2] photo is
        // at (1030, 470) with size 340, and its caption is at (1030, 525). The main serial's photo
        // is at (220, 480) with the largest size, 430, and its caption at (245, 540) uses font
        // size 40 against 30 for the others. The logo sits at (1070, 130).
        return new ImageBuilder.ForegroundImageBuilder(bgImage)
                .addAbovesLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 1070d, 130d, -1, 140, MaterialUtils.getDomainLogoColor(domain)))
                .addBelowsLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 700, 270, 340, -1, photoModel01.getPid3().getPhoto800x600Url()))
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        350, 110, ImageTextUtils.TextStyleBuilder.create(mainSerialName0, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(30, Font.PLAIN), Color.BLACK)))
                .addBelowsLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 1030, 470, 340, -1, photoModel02.getPid3().getPhoto800x600Url()))
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        1030, 525, ImageTextUtils.TextStyleBuilder.create(mainSerialName1, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(30, Font.PLAIN), Color.BLACK))
                ).addBelowsLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 220, 480, 430, -1, photoModel00.getPid3().getPhoto800x600Url()))
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        245, 540, ImageTextUtils.TextStyleBuilder.create(mainSerialName, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(40, Font.PLAIN), Color.BLACK))
                );
    }
}
