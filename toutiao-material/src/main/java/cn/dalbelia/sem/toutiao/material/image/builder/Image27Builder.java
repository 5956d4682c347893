/*
 * Builds the big-27 creative image for one main serial and two related serials on a per-domain PNG
 * template. getImageBuilder looks up the three serials, stops with a NullPointerException if one
 * is missing, and gets their replaced display names and standard pictures. It returns an
 * ImageBuilder chain with the domain logo in the top-left corner, the main serial's brand logo,
 * three photos and three names. Every name uses the same 40-point font. getFileName and
 * getTplFileName give the JPG output name and the PNG template name.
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

@Component
public class Image27Builder extends AbstractImageBuilder {

    private static final Logger log = LoggerFactory.getLogger(Image27Builder.class);

    /**
     * getImageBuilder loads this template through getTplFileName, and the name from getFileName
     * ends in .jpg.
     */
    private static final String FILE_NAME = "big-27.png";
    private static final String OUTPUT_FILE_NAME = "big-27.jpg";


    /**
     * The dependencies are handed to AbstractImageBuilder unchanged and reached later through its
     * getters.
     */
    public Image27Builder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade, OssTemplate
            ossTemplate, MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    @Override
    public String getFileName(String serialIds, DomainEnum domainEnum) {
        // The big-27 suffix keeps this output apart from the other templates built for the same
        // IDs and domain.
        return serialIds + "_" + domainEnum.imageFolder + "_" + OUTPUT_FILE_NAME;
    }

    @Override
    public String getTplFileName() {
        return FILE_NAME;
    }

    @Override
    public ImageBuilder getImageBuilder(DomainEnum domainEnum, Long[] serialIds) throws IOException {
        // IDs at indexes 0, 1 and 2 are read: the first is the main serial and the other two are
        // related serials.
        checkSerialLength(serialIds);
        // start measures only the main serial lookup. That duration and the DTO are logged before
        // the null check, so a null DTO is still logged.
        long start = System.currentTimeMillis();
        log.info("get serialIds {}", serialIds);
        final SerialDetailDTO mainSerial = getRelateSerialService().getSerial(serialIds[0]);
        log.info("get serialIds end {} {} {}", serialIds, System.currentTimeMillis() - start, mainSerial);
        // Each serial is checked with a message naming its ID.
        Objects.requireNonNull(mainSerial, "找不到车系ID = " + serialIds[0]);
        // The template is read only once the main serial exists.
        final BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());

        // Both related serials are fetched first and checked afterwards, so the second lookup runs
        // even if the first returns null.
        final SerialDetailDTO relateSerial1 = getRelateSerialService().getSerial(serialIds[1]);
        final SerialDetailDTO relateSerial2 = getRelateSerialService().getSerial(serialIds[2]);
        Objects.requireNonNull(relateSerial1, "找不到车系ID = " + serialIds[1]);
        Objects.requireNonNull(relateSerial2, "找不到车系ID = " + serialIds[2]);

        // Display names come from getReplacedName for the CREATIVE_IMAGE position and SERIAL type
        // rather than from the DTO names.
        String mainSerialName = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE,
                ReplaceIdTypeEnum.SERIAL, mainSerial);
        String relateSerialName1 = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE,
                ReplaceIdTypeEnum.SERIAL, relateSerial1);
        String relateSerialName2 = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE,
                ReplaceIdTypeEnum.SERIAL, relateSerial2);
        // Picture results are used without a null check. A null result or a null getPid3() throws
        // a NullPointerException during the chain below.
        SerialGroupStandardPicture mainPic = super.getRelateSerialService().getStandardAutoPictures(serialIds[0]);
        SerialGroupStandardPicture relatePic1 =
                super.getRelateSerialService().getStandardAutoPictures(serialIds[1]);
        SerialGroupStandardPicture relatePic2 = super.getRelateSerialService().getStandardAutoPictures(serialIds[2]);
        log.info("build {}, {},  serial {}-{}, {}, {} ", getTplFileName(),
                domainEnum, mainSerial.getId(), mainSerialName, relateSerial1.getId(), relateSerial2.getId());
        // The domain logo is anchored TOP_LEFT at (22, 22); all other layers use BOTTOM_CENTER.
        // The brand logo comes from mainSerial.getBrandId() and is added with addBelowsLayer. Both
        // logos pass -1 and 100 in the size slots, and each photo passes 400 and -1. The related
        // photos sit at x 320 and 800 with y 530, and their names at x 300 and 790 with y 540. The
        // main photo is at (590, 265) with its name at (570, 270).
        return new ImageBuilder.ForegroundImageBuilder(tpl)
                // 左上角logo
                .addAbovesLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.TOP_LEFT,
                                22D, 22D, -1,
                                100,
                                MaterialUtils.getDomainLogoWhite(domainEnum)
                        )
                )
                // 品牌logo
                .addBelowsLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        1190D, 180D, -1,
                        100,
                        getRelateSerialService().getBrandLogo(mainSerial.getBrandId())
                ))
                // 相* 第一个车系图
                .addBelowsLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        320, 530,
                        400,
                        -1,
                        relatePic1.getPid3().getPhotoUrl()))
                // 相* 第一个车系名称
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        300, 540,
                        ImageTextUtils.TextStyleBuilder.create(relateSerialName1,
                                FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(40, Font.PLAIN),
                                Color.WHITE)
                ))
                // 相* 第2个车系图
                .addBelowsLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        800, 530,
                        400,
                        -1,
                        relatePic2.getPid3().getPhotoUrl()))
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        790, 540,
                        ImageTextUtils.TextStyleBuilder.create(relateSerialName2,
                                FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(40, Font.PLAIN),
                                Color.WHITE)
                ))
                // 主车系图
                .addBelowsLayer(
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        590, 265,
                        400,
                        -1,
                        mainPic.getPid3().getPhotoUrl()
                        )
                )
                // 主车系名称
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        570, 270,
                        ImageTextUtils.TextStyleBuilder.create(mainSerialName,
                                FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(40, Font.PLAIN),
                                Color.WHITE)
                ));
    }

}
