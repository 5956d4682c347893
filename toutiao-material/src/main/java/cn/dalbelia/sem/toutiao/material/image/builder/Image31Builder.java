/*
 * Builds the big-31 material image from three car serials: a main one and two related ones.
 * getImageBuilder fetches each serial, fails with the missing ID if any lookup returns null, and
 * resolves display names through getReplacedName. It also loads each serial's standard picture set
 * and layers the domain logo, three photos and three 20-point captions onto the big-31.png
 * template. getFileName gives the big-31.jpg output name, and entries 0, 1 and 2 of serialIds are
 * taken as main, related 1 and related 2 in that order.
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
 * 大图-31，文件名[车系ID]_[填充域]_big-31.jpg，（模板big-31.png）
 *
 */
@Component
public class Image31Builder extends AbstractImageBuilder {
    private static final Logger log = LoggerFactory.getLogger(Image31Builder.class);
    private static final String TPL_FILE_NAME = "big-31.png";
    private static final String OUTPUT_FILE_NAME = "big-31.jpg";

    public Image31Builder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade, OssTemplate ossTemplate,
                          MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    @Override
    public String getFileName(String serialIds, DomainEnum domainEnum) {
        // e.g. serialIds "1001" with image folder "f" becomes "1001_f_big-31.jpg".
        return serialIds + "_" + domainEnum.imageFolder + "_" + OUTPUT_FILE_NAME;
    }

    @Override
    public String getTplFileName() {
        return TPL_FILE_NAME;
    }

    @Override
    public ImageBuilder getImageBuilder(DomainEnum domainEnum, Long[] serialIds) throws IOException {
        // The lookups below index positions 0, 1 and 2, so fewer than three IDs would raise
        // ArrayIndexOutOfBoundsException if this check let them through.
        checkSerialLength(serialIds);
        log.info("Image31Builder.getImageBuilder get serials {}", serialIds);
        SerialDetailDTO mainSerial = getRelateSerialService().getSerial(serialIds[0]);
        // Each serial is null-checked with its ID in the message.
        Objects.requireNonNull(mainSerial, "找不到车系ID = " + serialIds[0]);
        // The template is read after the main serial passes its null check and before the related
        // serials are looked up.
        BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());
        SerialDetailDTO relateSerial1 = getRelateSerialService().getSerial(serialIds[1]);
        SerialDetailDTO relateSerial2 = getRelateSerialService().getSerial(serialIds[2]);
        Objects.requireNonNull(relateSerial1, "找不到车系ID = " + serialIds[1]);
        Objects.requireNonNull(relateSerial2, "找不到车系ID = " + serialIds[2]);

        // All three names are resolved with the same CREATIVE_IMAGE and SERIAL arguments; the main
        // name, not the raw serial name, is what gets logged and drawn.
        String mainSerialName = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, mainSerial);
        String relateSerialName1 = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, relateSerial1);
        String relateSerialName2 = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, relateSerial2);

        // Each picture set is looked up by the same ID as its serial, and only its pid3 800x600
        // photo URL is placed on the image.
        SerialGroupStandardPicture mainPic = getRelateSerialService().getStandardAutoPictures(serialIds[0]);
        SerialGroupStandardPicture relatePic1 = getRelateSerialService().getStandardAutoPictures(serialIds[1]);
        SerialGroupStandardPicture relatePic2 = getRelateSerialService().getStandardAutoPictures(serialIds[2]);

        log.info("build {}, {},  serial {}-{}, {}, {} ", getTplFileName(), domainEnum, mainSerial.getId(),
                mainSerialName, relateSerial1.getId(), relateSerial2.getId());

        // For DI_SHANG_PAO the logo comes from getDomainLogo with a second argument of 2, and for
        // every other domain from getDomainLogoColor. Car photos go to the below list and their
        // white HAN_YI_LING_XIN_JIAN_TI captions to the above list, all captions at size 20.
        // Related car 1's photo is the only layer anchored TOP_RIGHT.
        return new ImageBuilder.ForegroundImageBuilder(tpl)
                .addAbovesLayer(
                        //logo
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 600.0, 70.0, -1, 100, DomainEnum.DI_SHANG_PAO.equals(domainEnum) ? MaterialUtils.getDomainLogo(domainEnum, 2) : MaterialUtils.getDomainLogoColor(domainEnum))
                )
                .addBelowsLayer(
                        //主车系图片
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 343, 250, 190, -1, mainPic.getPid3().getPhoto800x600Url())
                )
                .addAbovesLayer(
                        //主车系名字
                        new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 345, 260, ImageTextUtils.TextStyleBuilder.create(mainSerialName, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(20, Font.PLAIN), Color.WHITE))
                )
                .addBelowsLayer(
                        //关联车系1图片
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.TOP_RIGHT , 212, 133, 160, -1, relatePic1.getPid3().getPhoto800x600Url())
                )
                .addAbovesLayer(
                        //关联车系1名字
                        new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 130, 260, ImageTextUtils.TextStyleBuilder.create(relateSerialName1, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(20, Font.PLAIN),
                                Color.WHITE))
                )
                .addBelowsLayer(
                        //关联车系2图片
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 555, 250, 150, -1, relatePic2.getPid3().getPhoto800x600Url())
                )
                .addAbovesLayer(
                        //关联车系2名字
                        new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 555, 260, ImageTextUtils.TextStyleBuilder.create(relateSerialName2, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(20, Font.PLAIN),
                                Color.WHITE))
                );
    }
}
