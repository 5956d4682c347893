/*
 * Builds the site 01 creative for one main series. It loads the series detail and its standard
 * pictures, then picks the display name through the replacement lookup for the creative-image
 * position. It layers the domain's white logo, the brand logo, the name in bold white text and the
 * series' 800x600 photo onto the domain's site01.png template. Only serialIds[0] is read, and
 * output names follow the pattern mainSerialId_imageFolder_site01.jpg.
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

import lombok.extern.slf4j.Slf4j;
import org.apache.commons.lang3.Validate;
import org.springframework.stereotype.Component;

/**
 * 站点图 01：站点 logo、品牌 logo、车系名称和车系主图
 */
@Component
@Slf4j
public class SiteImageBuilder01 extends AbstractImageBuilder {

    private static final String TPL_FILE_NAME = "site01.png";
    private static final String OUTPUT_FILE_NAME = "site01.jpg";


    public SiteImageBuilder01(final RelateSerialService relateSerialService,
                              final ReplaceFacade replaceFacade, OssTemplate ossTemplate, MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    @Override
    public String getFileName(String mainSerialId, DomainEnum domainEnum) {
        // For example, series 123 with an image folder of abc gives 123_abc_site01.jpg, so the
        // same series gets a distinct name per domain.
        return mainSerialId + "_" + domainEnum.imageFolder + "_" + OUTPUT_FILE_NAME;
    }

    @Override
    public String getTplFileName() {
        return TPL_FILE_NAME;
    }


    @Override
    public ImageBuilder getImageBuilder(final DomainEnum domainEnum,
                                        final Long[] serialIds) throws IOException {
        // serialIds[0] is the main series. An empty array throws ArrayIndexOutOfBoundsException
        // here, and Validate.notNull throws NullPointerException when no detail comes back.
        final SerialDetailDTO mainSerial = getRelateSerialService().getSerial(serialIds[0]);
        Validate.notNull(mainSerial);
        final String mainSerialName = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, mainSerial);
        SerialGroupStandardPicture mainPic = getRelateSerialService().getStandardAutoPictures(serialIds[0]);
        // The picture is dereferenced inside this log call, so a null picture or null pid2 fails
        // here, before the template is loaded.
        log.info("main serial {}-{}, mainImage: {} ", mainSerial.getId(), mainSerialName, mainPic.getPid2().getPhoto800x600Url());
        // 获取模板图片
        final BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());

        // The brand logo and the name text both anchor BOTTOM_CENTER at x 640, so they share one
        // center line: logo bottom at y 575, text bottom lower at y 657. The photo goes into the
        // below list, while the logos and name go into the above list.
        return new ImageBuilder.ForegroundImageBuilder(tpl)
                .addAbovesLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.TOP_LEFT,
                        35.0, 25.0, 150, -1, MaterialUtils.getDomainLogoWhite(domainEnum)))
                .addAbovesLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        640.0, 575.0, 120, -1, getRelateSerialService().getBrandLogo(mainSerial.getBrandId())))
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        640, 657, ImageTextUtils.TextStyleBuilder.create(mainSerialName,
                        FontEnum.MS_YA_HEI.of(35, Font.BOLD), Color.WHITE)))
                .addBelowsLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        640, 460, -1, 500, mainPic.getPid2().getPhoto800x600Url()));
    }

}
