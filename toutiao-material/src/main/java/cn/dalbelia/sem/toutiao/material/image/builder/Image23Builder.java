/*
 * Builds the big-23 creative image for one main car serial and two related serials on top of a
 * per-domain PNG template. getImageBuilder looks up the serials for the first three IDs and stops
 * with a NullPointerException if any lookup returns null. It then gets display names through
 * getReplacedName and fetches each serial's standard pictures. It returns an ImageBuilder chain
 * that places the domain logo, three photos and three names. getFileName gives the JPG output name
 * and getTplFileName the PNG template name, which getImageBuilder also loads.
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
public class Image23Builder extends AbstractImageBuilder {

    private static final Logger log = LoggerFactory.getLogger(Image23Builder.class);

    /**
     * The template is a .png, while the name from getFileName ends in .jpg, so the template and
     * the output never share a name.
     */
    private static final String TPL_FILE_NAME = "big-23.png";
    private static final String OUTPUT_FILE_NAME = "big-23.jpg";


    /**
     * All four dependencies go straight to AbstractImageBuilder; this class reads them back only
     * through inherited methods such as getRelateSerialService and getReplacedName.
     */
    public Image23Builder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade, OssTemplate
            ossTemplate, MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    @Override
    public String getFileName(String serialIds, DomainEnum domainEnum) {
        // The output name joins the serial ids, the domain's image folder and a fixed JPG name, so
        // the same ids get one file per domain; for example ids "1,2,3" give
        // "1,2,3_<imageFolder>_big-23.jpg".
        return serialIds + "_" + domainEnum.imageFolder + "_" + OUTPUT_FILE_NAME;
    }

    @Override
    public String getTplFileName() {
        return TPL_FILE_NAME;
    }

    @Override
    public ImageBuilder getImageBuilder(DomainEnum domainEnum, Long[] serialIds) throws IOException {
        // The method reads serialIds[0], [1] and [2], so it needs three IDs: index 0 is the main
        // serial and indexes 1 and 2 are the related serials.
        checkSerialLength(serialIds);
        log.info("get serial {}", serialIds);
        final SerialDetailDTO mainSerial = getRelateSerialService().getSerial(serialIds[0]);
        // Each serial is checked for null with its ID in the message.
        Objects.requireNonNull(mainSerial, "找不到车系ID = " + serialIds[0]);
        // The template is loaded only after the main serial is found, so a missing main ID fails
        // without reading the template.
        final BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());

        // Both related serials are fetched before either is checked, so both lookups run even when
        // the first one returns null.
        final SerialDetailDTO relateSerial1 = getRelateSerialService().getSerial(serialIds[1]);
        final SerialDetailDTO relateSerial2 = getRelateSerialService().getSerial(serialIds[2]);
        Objects.requireNonNull(relateSerial1, "找不到车系ID = " + serialIds[1]);
        Objects.requireNonNull(relateSerial2, "找不到车系ID = " + serialIds[2]);

        // The names drawn on the image come from getReplacedName with the CREATIVE_IMAGE position
        // and SERIAL type, not straight from the DTO.
        String mainSerialName = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE,
                ReplaceIdTypeEnum.SERIAL, mainSerial);
        String relateSerialName1 = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE,
                ReplaceIdTypeEnum.SERIAL, relateSerial1);
        String relateSerialName2 = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE,
                ReplaceIdTypeEnum.SERIAL, relateSerial2);
        // The picture results are not null-checked. A null result, or a null getPid3(), raises a
        // NullPointerException while the layer chain below is built, after every lookup has
        // already run.
        SerialGroupStandardPicture mainPic =
                getRelateSerialService().getStandardAutoPictures(serialIds[0]);
        SerialGroupStandardPicture relatePic1 =
                getRelateSerialService().getStandardAutoPictures(serialIds[1]);
        SerialGroupStandardPicture relatePic2 =
                getRelateSerialService().getStandardAutoPictures(serialIds[2]);

        log.info("build {}, {},  serial {}-{}, {}, {} ", getTplFileName(),
                domainEnum, mainSerial.getId(), mainSerialName, relateSerial1.getId(), relateSerial2.getId());
        // Photos go through addBelowsLayer, and the logo and the names go through addAbovesLayer.
        // Image layers pass -1 in one size slot: the logo fixes the fourth value at 140, and each
        // photo fixes the third at 530, 380 or 385. Each name sits near its photo; for example,
        // the main name is at (620, 535) and the main photo at (640, 500). The photos use
        // getPhoto800x600Url.
        return new ImageBuilder.ForegroundImageBuilder(tpl)
                // 右下角logo
                .addAbovesLayer(
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                                1070D, 130D, -1,
                                140,
                                MaterialUtils.getDomainLogoWhite(domainEnum)
                        )
                )
                // 主车系图
                .addBelowsLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        640, 500,
                        530,
                        -1,
                        mainPic.getPid3().getPhoto800x600Url()
                        )
                )
                // 主车系名称
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        620, 535,
                        ImageTextUtils.TextStyleBuilder.create(mainSerialName,
                                FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(40, Font.PLAIN),
                                Color.WHITE)
                ))
                // 相* 第一个车系图
                .addBelowsLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.TOP_RIGHT,
                        400, 190,
                        380,
                        -1,
                        relatePic1.getPid3().getPhoto800x600Url()))
                // 相* 第一个车系名称
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        210, 505,
                        ImageTextUtils.TextStyleBuilder.create(relateSerialName1,
                                FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(30, Font.PLAIN),
                                Color.WHITE)
                ))
                // 相* 第2个车系图
                .addBelowsLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        1050, 480,
                        385,
                        -1,
                        relatePic2.getPid3().getPhoto800x600Url()
                )) .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        1030, 505,
                        ImageTextUtils.TextStyleBuilder.create(relateSerialName2,
                                FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(30, Font.PLAIN),
                                Color.WHITE)
                ));
    }

}
