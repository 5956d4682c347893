/*
 * Builds the big-26 creative image from a per-domain PNG template for one main serial and two
 * related serials. getImageBuilder resolves the three serials, their display names and their
 * standard pictures, and stops with a NullPointerException when a serial lookup returns null. It
 * returns an ImageBuilder chain with the domain logo, the main serial's brand logo, three photos
 * and three names. Unlike big-23, this image adds a brand logo and uses each picture's
 * getPhotoUrl. getFileName and getTplFileName supply the JPG output name and the PNG template
 * name.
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
public class Image26Builder extends AbstractImageBuilder {

    private static final Logger log = LoggerFactory.getLogger(Image26Builder.class);

    /**
     * Returned by getTplFileName and loaded in getImageBuilder; the name from getFileName ends in
     * .jpg instead.
     */
    private static final String FILE_NAME = "big-26.png";
    private static final String OUTPUT_FILE_NAME = "big-26.jpg";


    /**
     * The dependencies are only passed on to AbstractImageBuilder and read back through its
     * getters.
     */
    public Image26Builder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade, OssTemplate
            ossTemplate, MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    @Override
    public String getFileName(String serialIds, DomainEnum domainEnum) {
        // Uses the same pattern as the other builders, so the same IDs and domain still give a
        // different file for each template because of the big-26 suffix.
        return serialIds + "_" + domainEnum.imageFolder + "_" + OUTPUT_FILE_NAME;
    }

    @Override
    public String getTplFileName() {
        return FILE_NAME;
    }

    @Override
    public ImageBuilder getImageBuilder(DomainEnum domainEnum, Long[] serialIds) throws IOException {
        // Three IDs are needed: index 0 is the main serial and indexes 1 and 2 are the related
        // ones.
        checkSerialLength(serialIds);
        // start times only the main serial lookup. The elapsed milliseconds are logged next to the
        // returned DTO, which can still be null at that point because the null check comes after
        // the log.
        long start = System.currentTimeMillis();
        log.info("get serial {}", serialIds);
        final SerialDetailDTO mainSerial = getRelateSerialService().getSerial(serialIds[0]);
        log.info("get serial end {} {} {}", serialIds, System.currentTimeMillis() - start, mainSerial);
        // Each serial gets a null check with a message naming the ID.
        Objects.requireNonNull(mainSerial, "找不到车系ID = " + serialIds[0]);
        // Loading the template after the main check means a missing main ID fails before any
        // template is read.
        final BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());

        // Both related lookups run before either result is checked.
        final SerialDetailDTO relateSerial1 = getRelateSerialService().getSerial(serialIds[1]);
        final SerialDetailDTO relateSerial2 = getRelateSerialService().getSerial(serialIds[2]);
        Objects.requireNonNull(relateSerial1, "找不到车系ID = " + serialIds[1]);
        Objects.requireNonNull(relateSerial2, "找不到车系ID = " + serialIds[2]);

        String mainSerialName = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE,
                ReplaceIdTypeEnum.SERIAL, mainSerial);
        String relateSerialName1 = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE,
                ReplaceIdTypeEnum.SERIAL, relateSerial1);
        String relateSerialName2 = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE,
                ReplaceIdTypeEnum.SERIAL, relateSerial2);
        // The picture objects get no null check. A null result or a null getPid3() ends in a
        // NullPointerException while the chain below is assembled.
        SerialGroupStandardPicture mainPic = getRelateSerialService().getStandardAutoPictures(serialIds[0]);
        SerialGroupStandardPicture relatePic1 =
                getRelateSerialService().getStandardAutoPictures(serialIds[1]);
        SerialGroupStandardPicture relatePic2 = getRelateSerialService().getStandardAutoPictures(serialIds[2]);
        log.info("build {}, {},  serial {}-{}, {}, {} ", getTplFileName(),
                domainEnum, mainSerial.getId(), mainSerialName, relateSerial1.getId(), relateSerial2.getId());
        // Layers are added in this order: domain logo, brand logo, the two related photos with
        // their names, then the main photo and name. The brand logo is looked up from
        // mainSerial.getBrandId() and goes through addBelowsLayer, unlike the domain logo. Both
        // logos pass -1 and 100 in the size slots; the photos pass 360 and -1. Each related name
        // shares its photo's x (280 or 775) with y 458, against 680 for the photos.
        return new ImageBuilder.ForegroundImageBuilder(tpl)
                // 右下角logo
                .addAbovesLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                                930D, 250D, -1,
                                100,
                                MaterialUtils.getDomainLogoWhite(domainEnum)
                        )
                )
                // 品牌logo
                .addBelowsLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        1190D, 320D, -1,
                        100,
                        getRelateSerialService().getBrandLogo(mainSerial.getBrandId())
                ))
                // 相* 第一个车系图
                .addBelowsLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        280, 680,
                        360,
                        -1,
                        relatePic1.getPid3().getPhotoUrl()))
                // 相* 第一个车系名称
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        280, 458,
                        ImageTextUtils.TextStyleBuilder.create(relateSerialName1,
                                FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(30, Font.PLAIN),
                                Color.WHITE)
                ))
                // 相* 第2个车系图
                .addBelowsLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        775, 680,
                        360,
                        -1,
                        relatePic2.getPid3().getPhotoUrl())) .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        775, 458,
                        ImageTextUtils.TextStyleBuilder.create(relateSerialName2,
                                FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(30, Font.PLAIN),
                                Color.WHITE)
                ))
                // 主车系图
                .addBelowsLayer(
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        530, 400,
                        360,
                        -1,
                        mainPic.getPid3().getPhotoUrl()
                        )
                )
                // 主车系名称
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        535, 177,
                        ImageTextUtils.TextStyleBuilder.create(mainSerialName,
                                FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(35, Font.PLAIN),
                                Color.WHITE)
                ));
    }

}
