/*
 * Builds the third search-style image from one main serial and two related serials. It takes the
 * first three IDs, requires each to resolve, renames them through the replacement lookup, and lays
 * their pid3 pictures and names over a per-domain template. It uses the colour domain logo and
 * black text, and it adds no brand logo layer. Services and helpers come from the base class; this
 * class gives the template, the output name and the layout.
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
 * 通用版，搜索版03
 */
@Component
public class SearchImage03Builder extends AbstractImageBuilder {

    private static final Logger log = LoggerFactory.getLogger(SearchImage03Builder.class);
    private static final String TPL_FILE_NAME = "search03.png";
    private static final String OUTPUT_FILE_NAME = "search03.jpg";

    public SearchImage03Builder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade, OssTemplate ossTemplate, MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    @Override
    public String getFileName(String serialIds, DomainEnum domainEnum) {
        // Joins the ID string, the domain's image folder and the fixed suffix with underscores.
        // For example, "123" with folder F gives "123_F_search03.jpg".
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
        // Runs the base-class check before indexing. The code below reads serialIds[0] to
        // serialIds[2], so fewer than three IDs can never reach the layers.
        checkSerialLength(serialIds);
        // Times only the main serial lookup. The duration and the possibly null result are logged
        // together.
        long startTime = System.currentTimeMillis();
        log.info("get serial {}", serialIds);
        SerialDetailDTO mainSerial = getRelateSerialService().getSerial(serialIds[0]);
        log.info("get serial end {} {} {}", serialIds, System.currentTimeMillis() - startTime, mainSerial);
        // A null main serial fails here with its ID, and a null related serial once fetched.
        Objects.requireNonNull(mainSerial, "找不到车系ID = " + serialIds[0]);

        // Loads the template after the main serial is checked and before the related serials are
        // fetched.
        BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());
        SerialDetailDTO relatedSerial1 = getRelateSerialService().getSerial(serialIds[1]);
        SerialDetailDTO relatedSerial2 = getRelateSerialService().getSerial(serialIds[2]);
        Objects.requireNonNull(relatedSerial1, "找不到车系ID = " + serialIds[1]);
        Objects.requireNonNull(relatedSerial2, "找不到车系ID = " + serialIds[2]);
        // All three names go through CREATIVE_IMAGE and SERIAL, so each is resolved by the same
        // rule.
        String mainSerialName = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, mainSerial);
        String relatedSerialName1 = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, relatedSerial1);
        String relatedSerialName2 = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, relatedSerial2);

        // Pictures are fetched by the same three IDs, and only each pid3 photo URL is used.
        SerialGroupStandardPicture mainPic = getRelateSerialService().getStandardAutoPictures(serialIds[0]);
        SerialGroupStandardPicture relatePic1 = getRelateSerialService().getStandardAutoPictures(serialIds[1]);
        SerialGroupStandardPicture relatePic2 = getRelateSerialService().getStandardAutoPictures(serialIds[2]);

        log.info("build {}, {},  serial {}-{}, {}, {} ", getTplFileName(), domainEnum, mainSerial.getId(), mainSerialName, relatedSerial1.getId(), relatedSerial2.getId());

        // The main picture and its name share the anchor point 345, 200, and the picture is 250
        // wide. The related pictures are 200 wide and sit at x 125 and 565, on y 190. Their names
        // are at x 130 and 555 on y 200, which is 5 units right and 10 units left of their
        // pictures. No brand logo is added, so mainSerial's brand ID is never read here.
        return new ImageBuilder.ForegroundImageBuilder(tpl).addAbovesLayer(
                // domainLogo
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.TOP_RIGHT, 620.0, -1.0, 100, -1, MaterialUtils.getDomainLogoColor(domainEnum))
                ).addBelowsLayer(
                // 中间大的车系图
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 345, 200, 250, -1, mainPic.getPid3().getPhotoUrl())
                ).addAbovesLayer(
                        //  车系名（HAN_YI_LING_XIN_JIAN_TI 18px ) 居中定位
                        new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 345, 200,
                                ImageTextUtils.TextStyleBuilder.create(mainSerialName, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(18, Font.PLAIN), Color.BLACK))
                ).addBelowsLayer(
                        // 第一个关联车系
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 125, 190, 200, -1, relatePic1.getPid3().getPhotoUrl())
                ).addAbovesLayer(
                        // 车系名（HAN_YI_LING_XIN_JIAN_TI 16px ) 居中定位
                        new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 130, 200,
                                ImageTextUtils.TextStyleBuilder.create(relatedSerialName1, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(16, Font.PLAIN), Color.BLACK))
                ).addBelowsLayer(
                // 第2个关联车系
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 565, 190, 200, -1, relatePic2.getPid3().getPhotoUrl())
                ).addAbovesLayer(
                        // 车系名（HAN_YI_LING_XIN_JIAN_TI 16px ) 居中定位
                        new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 555, 200,
                                ImageTextUtils.TextStyleBuilder.create(relatedSerialName2, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(16, Font.PLAIN), Color.BLACK))
                );
    }


}
