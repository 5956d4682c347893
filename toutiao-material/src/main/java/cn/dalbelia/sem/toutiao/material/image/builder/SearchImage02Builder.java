/*
 * Builds the second search-style image from one main serial and two related serials. It takes the
 * first three IDs, rejects any that do not resolve, renames them through the replacement lookup,
 * and draws their pid3 pictures with names on a per-domain template. The white domain logo and the
 * main serial's brand logo are added as well. Services and helpers come from the base class, and
 * this class contributes the template, the output name and the layout.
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
 * 通用版，搜索版02
 */
@Component
public class SearchImage02Builder extends AbstractImageBuilder {

    private static final Logger log = LoggerFactory.getLogger(SearchImage02Builder.class);
    private static final String TPL_FILE_NAME = "search02.png";
    private static final String OUTPUT_FILE_NAME = "search02.jpg";

    public SearchImage02Builder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade, OssTemplate ossTemplate, MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    @Override
    public String getFileName(String serialIds, DomainEnum domainEnum) {
        // Joins the ID string, the domain's image folder and the fixed suffix with underscores.
        // For example, "123" with folder F gives "123_F_search02.jpg".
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
        // Runs the base-class check first. The code below reads serialIds[0] to serialIds[2], so
        // fewer than three IDs can never reach the layers.
        checkSerialLength(serialIds);
        // Times only the main serial lookup. The duration is logged together with the result
        // before the null check.
        long startTime = System.currentTimeMillis();
        log.info("get serial {}", serialIds);
        SerialDetailDTO mainSerial = getRelateSerialService().getSerial(serialIds[0]);
        log.info("get serial end {} {} {}", serialIds, System.currentTimeMillis() - startTime, mainSerial);
        // The main serial is checked before the template is loaded. A missing serial therefore
        // fails fast, with its ID in the message.
        Objects.requireNonNull(mainSerial, "找不到车系ID = " + serialIds[0]);

        BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());
        // Both related serials are fetched, then both are checked. Either one missing throws a
        // NullPointerException naming its ID.
        SerialDetailDTO relatedSerial1 = getRelateSerialService().getSerial(serialIds[1]);
        SerialDetailDTO relatedSerial2 = getRelateSerialService().getSerial(serialIds[2]);
        Objects.requireNonNull(relatedSerial1, "找不到车系ID = " + serialIds[1]);
        Objects.requireNonNull(relatedSerial2, "找不到车系ID = " + serialIds[2]);
        // Every name uses position CREATIVE_IMAGE and type SERIAL, so all three are resolved by
        // the same rule.
        String mainSerialName = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, mainSerial);
        String relatedSerialName1 = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, relatedSerial1);
        String relatedSerialName2 = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, relatedSerial2);

        // Pictures are looked up by the same three IDs, and only the pid3 photo URL of each is
        // drawn.
        SerialGroupStandardPicture mainPic = getRelateSerialService().getStandardAutoPictures(serialIds[0]);
        SerialGroupStandardPicture relatePic1 = getRelateSerialService().getStandardAutoPictures(serialIds[1]);
        SerialGroupStandardPicture relatePic2 = getRelateSerialService().getStandardAutoPictures(serialIds[2]);

        log.info("build {}, {},  serial {}-{}, {}, {} ", getTplFileName(), domainEnum, mainSerial.getId(), mainSerialName, relatedSerial1.getId(), relatedSerial2.getId());

        // The names are offset from their pictures. The related names sit at x 162 and 420 under
        // pictures at 180 and 430, and the main name sits at 305 under the main picture at 319, so
        // each name is 18, 10 and 14 units left of its picture. The related pictures are 210 wide
        // and the main one is 207. Layers are added related-first, then the main picture, then the
        // brand logo at x 643 with height 50.
        return new ImageBuilder.ForegroundImageBuilder(tpl).addAbovesLayer(
                // domainLogo
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.TOP_RIGHT, 120.0, -1.0, 100, -1, MaterialUtils.getDomainLogoWhite(domainEnum))
                ).addBelowsLayer(
                // 第一个关联车系
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 180, 225, 210, -1, relatePic1.getPid3().getPhotoUrl())
                ).addAbovesLayer(
                        // 车系名（HAN_YI_LING_XIN_JIAN_TI 16px ) 居中定位
                        new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 162, 210,
                                ImageTextUtils.TextStyleBuilder.create(relatedSerialName1, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(16, Font.PLAIN), Color.WHITE))
                ).addBelowsLayer(
                // 第2个关联车系
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 430, 225, 210, -1, relatePic2.getPid3().getPhotoUrl())
                ).addAbovesLayer(
                        // 车系名（HAN_YI_LING_XIN_JIAN_TI 16px ) 居中定位
                        new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 420, 210,
                                ImageTextUtils.TextStyleBuilder.create(relatedSerialName2, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(16, Font.PLAIN), Color.WHITE))
                ).addBelowsLayer(
                // 中间车系大图
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 319, 117, 207, -1, mainPic.getPid3().getPhotoUrl())
                ).addAbovesLayer(
                        // 大图下方车系名（HAN_YI_LING_XIN_JIAN_TI 18px ) 居中定位
                        new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 305, 108,
                                ImageTextUtils.TextStyleBuilder.create(mainSerialName, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(18, Font.PLAIN), Color.WHITE))
                ).addBelowsLayer(
                // 车品牌logo
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 643.0, 75.0, -1, 50, getRelateSerialService().getBrandLogo(mainSerial.getBrandId()))
                );
    }


}
