/*
 * Builds a search-style image for one main serial and two related serials. It fetches the serials
 * for the first three IDs, and each one must resolve. Their names go through the replacement
 * lookup, and their standard pictures are placed on a per-domain template. The main picture and
 * name sit at x 290 and the related ones at x 150 and 420. The white domain logo goes top right,
 * and the main serial's brand logo at x 643. The services and helpers come from the base class;
 * this class supplies the template, the output name and the layer layout.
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
 * 通用版，搜索版01
 */
@Component
public class SearchImage01Builder extends AbstractImageBuilder {

    private static final Logger log = LoggerFactory.getLogger(SearchImage01Builder.class);
    /**
     * The PNG template is the drawing base, and the .jpg name is only used to build the output
     * file name.
     */
    private static final String TPL_FILE_NAME = "search01.png";
    private static final String OUTPUT_FILE_NAME = "search01.jpg";

    public SearchImage01Builder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade, OssTemplate ossTemplate, MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    @Override
    public String getFileName(String serialIds, DomainEnum domainEnum) {
        // Joins the ID string, the domain's image folder and the fixed suffix with underscores.
        // For example, "123" with folder F gives "123_F_search01.jpg".
        return serialIds + "_" + domainEnum.imageFolder + "_" + OUTPUT_FILE_NAME;
    }

    @Override
    public String getTplFileName() {
        return TPL_FILE_NAME;
    }

    /**
     * 物料素材信息
     */
    @Override
    public ImageBuilder getImageBuilder(DomainEnum domainEnum, Long[] serialIds) throws IOException {
        // Runs the base-class check before any index is read. The code below reads serialIds[0] to
        // serialIds[2], so fewer than three IDs can never reach the layer setup.
        checkSerialLength(serialIds);
        // Times only the main serial lookup. The elapsed milliseconds are logged together with the
        // result, which can still be null at that point.
        long startTime = System.currentTimeMillis();
        log.info("get serial {}", serialIds);
        SerialDetailDTO mainSerial = getRelateSerialService().getSerial(serialIds[0]);
        log.info("get serial end {} {} {}", serialIds, System.currentTimeMillis() - startTime, mainSerial);
        // Each serial is null-checked with its ID in the message.
        Objects.requireNonNull(mainSerial, "找不到车系ID = " + serialIds[0]);
        // Loads the template before the related serials are fetched. If loading throws, those
        // lookups are not made.
        BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());
        SerialDetailDTO relatedSerial1 = getRelateSerialService().getSerial(serialIds[1]);
        SerialDetailDTO relatedSerial2 = getRelateSerialService().getSerial(serialIds[2]);
        // Both related serials are fetched before either is checked. A missing one throws a
        // NullPointerException that names its ID, for example "找不到车系ID = 42".
        Objects.requireNonNull(relatedSerial1, "找不到车系ID = " + serialIds[1]);
        Objects.requireNonNull(relatedSerial2, "找不到车系ID = " + serialIds[2]);
        // All three names are resolved the same way, with position CREATIVE_IMAGE and type SERIAL.
        String mainSerialName = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, mainSerial);
        String relatedSerialName1 = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, relatedSerial1);
        String relatedSerialName2 = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, relatedSerial2);

        // Pictures are fetched by the same three IDs, and only the pid3 photo URL of each is
        // drawn.
        SerialGroupStandardPicture mainPic = getRelateSerialService().getStandardAutoPictures(serialIds[0]);
        SerialGroupStandardPicture relatePic1 = getRelateSerialService().getStandardAutoPictures(serialIds[1]);
        SerialGroupStandardPicture relatePic2 = getRelateSerialService().getStandardAutoPictures(serialIds[2]);

        log.info("build {}, {},  serial {}-{}, {}, {} ", getTplFileName(), domainEnum, mainSerial.getId(), mainSerialName, relatedSerial1.getId(), relatedSerial2.getId());

        // Each name is centred on the same x as its picture: 290 for the main one, and 150 and 420
        // for the related ones. All three pictures are 180 wide. The main name is 18 px and the
        // related names are 16 px, all in white.
        return new ImageBuilder.ForegroundImageBuilder(tpl).addAbovesLayer(
                // domainLogo
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.TOP_RIGHT, 550.0, 50.0, 100, -1, MaterialUtils.getDomainLogoWhite(domainEnum))
                ).addBelowsLayer(
                // 中间车系大图
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 290, 175, 180, -1, mainPic.getPid3().getPhotoUrl())
                ).addAbovesLayer(
                        // 大图下方车系名（HAN_YI_LING_XIN_JIAN_TI 18px ) 居中定位
                        new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 290, 75,
                                ImageTextUtils.TextStyleBuilder.create(mainSerialName, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(18, Font.PLAIN), Color.WHITE))
                ).addBelowsLayer(
                        // 第一个关联车系
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 150, 285, 180, -1, relatePic1.getPid3().getPhotoUrl())
                ).addAbovesLayer(
                        // 车系名（HAN_YI_LING_XIN_JIAN_TI 16px ) 居中定位
                        new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 150, 182,
                                ImageTextUtils.TextStyleBuilder.create(relatedSerialName1, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(16, Font.PLAIN), Color.WHITE))
                ).addBelowsLayer(
                // 第2个关联车系
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 420, 285, 180, -1, relatePic2.getPid3().getPhotoUrl())
                ).addAbovesLayer(
                        // 车系名（HAN_YI_LING_XIN_JIAN_TI 16px ) 居中定位
                        new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 420, 182,
                                ImageTextUtils.TextStyleBuilder.create(relatedSerialName2, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(16, Font.PLAIN), Color.WHITE))
                ).addBelowsLayer(
                        // 车品牌logo
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 643.0, 130.0, -1, 50, getRelateSerialService().getBrandLogo(mainSerial.getBrandId()))
                );
    }


}
