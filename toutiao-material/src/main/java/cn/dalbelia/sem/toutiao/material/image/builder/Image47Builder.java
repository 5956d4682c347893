/*
 * Builds a layered image for one car serial on a per-domain template. It reads the serial for the
 * first ID, resolves its display name with getReplacedName, fetches its standard picture, and
 * places the domain logo, brand logo, name and picture on the template. The services and helpers
 * come from the base class. This class supplies the template name, the output file name and the
 * configured ImageBuilder.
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

import org.apache.commons.lang3.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class Image47Builder extends AbstractImageBuilder {

    private static final Logger log = LoggerFactory.getLogger(Image47Builder.class);
    /**
     * The template is read as a PNG and the output name ends in .jpg. getTplFileName returns the
     * first, and getFileName embeds the second.
     */
    private static final String TPL_FILE_NAME = "big-47.png";
    private static final String OUTPUT_FILE_NAME = "big-47.jpg";

    public Image47Builder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade, OssTemplate ossTemplate, MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    @Override
    public String getFileName(String serialIds, DomainEnum domainEnum) {
        // Joins the ID string, the domain's image folder and the fixed suffix with underscores.
        // For example, "123" with folder F gives "123_F_big-47.jpg".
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

        // Only serialIds[0] is read, so any further IDs are ignored. An empty array fails here
        // with ArrayIndexOutOfBoundsException.
        SerialDetailDTO mainSerial = getRelateSerialService().getSerial(serialIds[0]);
        // Stops with an exception when no serial is found, before its brand ID or name is used
        // below.
        Validate.notNull(mainSerial);

        String mainSerialName = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, mainSerial);
        getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.BRAND, mainSerial);
        SerialGroupStandardPicture mainPic = getRelateSerialService().getStandardAutoPictures(serialIds[0]);

        log.info("main serial {}-{}, mainImage: {} ", mainSerial.getId(), mainSerialName, mainPic.getPid2().getPhoto400x300Url());

        // The template is loaded for the given domain, so the result depends on domainEnum as well
        // as on the file name.
        BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());
        // The logos and the name go through addAbovesLayer, and the car picture is the only layer
        // added with addBelowsLayer. The brand logo is anchored bottom-right at x 305 and the name
        // bottom-left at x 315, both on y 258, which leaves a 10-unit gap between them.
        return new ImageBuilder.ForegroundImageBuilder(tpl).addAbovesLayer(
                        // domainLogo
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.TOP_RIGHT, 680.0, 5.0, 100, -1, MaterialUtils.getDomainLogoColor(domainEnum))
                ).addAbovesLayer(
                        // 品牌logo
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_RIGHT, 305.0, 258.0, 25, -1, getRelateSerialService().getBrandLogo(mainSerial.getBrandId()))
                ).addAbovesLayer(
                        // 车系名
                        new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_LEFT, 315, 258,
                                ImageTextUtils.TextStyleBuilder.create(mainSerialName, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(18, Font.PLAIN), Color.BLACK))
                ).addBelowsLayer(
                        // 中间车系大图
                        new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER, 348, 236, -1, 200, mainPic.getPid2().getPhoto400x300Url())
                );

    }


}
