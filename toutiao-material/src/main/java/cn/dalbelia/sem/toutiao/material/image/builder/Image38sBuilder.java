/*
 * Builds a one-serial big creative that puts the serial's standard photo under the big-38.png
 * template. getImageBuilder fetches the serial, its replaced serial name and its standard picture
 * group. It then adds the domain logo, brand logo and name as layers above the template and the
 * photo as a layer below it. getFileName keys the output by serial ids and domain folder, and
 * getRelateSerialNumber reports the single serial this builder uses.
 */
package cn.dalbelia.sem.toutiao.material.image.builder;

import cn.insmart.fx.image.builder.ImageBuilder;
import cn.insmart.fx.image.builder.ImageBuilder.ForegroundImageBuilder;
import cn.insmart.fx.image.builder.ImageBuilder.ImageLayer;
import cn.insmart.fx.image.builder.ImageBuilder.Position.Type;
import cn.insmart.fx.image.builder.ImageBuilder.TextLayer;
import cn.insmart.fx.image.enums.FontEnum;
import cn.insmart.fx.image.utils.ImageTextUtils.TextStyleBuilder;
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
import java.util.Arrays;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 使用车系标准图 大图创意
 *
 */
@Component
public class Image38sBuilder extends AbstractImageBuilder {
    private static final Logger log = LoggerFactory.getLogger(Image38sBuilder.class);
    private static final String TPL_FILE_NAME = "big-38.png";
    /**
     * Template is read as a PNG but the output name ends in .jpg.
     */
    private static final String OUTPUT_FILE_NAME = "big-38.jpg";

    public Image38sBuilder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade, OssTemplate ossTemplate,
                           MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    @Override
    public String getTplFileName() {
        return TPL_FILE_NAME;
    }

    @Override
    public String getFileName(String serialIds, DomainEnum domainEnum) {
        // Example: serialIds "7" and imageFolder "m" give "7_m_big-38.jpg".
        return serialIds + "_" + domainEnum.imageFolder + "_" + OUTPUT_FILE_NAME;
    }

    @Override
    public int getRelateSerialNumber() {
        // Matches the count of 1 passed to checkSerialLength in getImageBuilder.
        return 1;
    }

    @Override
    public ImageBuilder getImageBuilder(DomainEnum domainEnum, Long[] serialIds) throws IOException {
        // Must come before serialIds[0] is read; extra ids beyond the first are not used.
        checkSerialLength(serialIds, 1);
        log.info("Image38sBuilder.getImageBuilder get serials {}", Arrays.toString(serialIds));
        SerialDetailDTO mainSerial = getRelateSerialService().getSerial(serialIds[0]);
        // The id goes into the message so a failed lookup can be traced to its serial.
        Objects.requireNonNull(mainSerial, "找不到车系ID = " + serialIds[0]);

        // The SERIAL id type means the serial's name, after CREATIVE_IMAGE replacement, is what
        // gets drawn.
        String mainSerialName = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE,
                ReplaceIdTypeEnum.SERIAL, mainSerial);
        // Looked up by the resolved serial's own id. Only getPid2's 800x600 url is used, once for
        // the log and once for the below layer.
        SerialGroupStandardPicture mainPic = getRelateSerialService().getStandardAutoPictures(mainSerial.getId());

        log.info("Image38sBuilder {}, mainImage: {} ", mainSerial.getId(), mainPic.getPid2().getPhoto800x600Url());

        BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());
        // The domain logo is pinned TOP_RIGHT at (1255, 15) with fixed fifth number 60, and
        // getDomainLogo gets 2 as its second argument. The brand logo fixes its fourth number (30)
        // instead and ends at x 530. The 30pt plain text starts at x 545, just right of it. The
        // photo is added with addBelowsLayer, anchored BOTTOM_CENTER at x 640 with fourth number
        // 480.
        return new ForegroundImageBuilder(tpl)
                .addAbovesLayer(new ImageLayer(Type.TOP_RIGHT,
                        1255, 15, -1, 60,
                        MaterialUtils.getDomainLogo(domainEnum, 2)))
                .addAbovesLayer(new ImageLayer(Type.BOTTOM_RIGHT,
                        530, 115, 30, -1,
                        getRelateSerialService().getBrandLogo(mainSerial.getBrandId())))
                .addAbovesLayer(new TextLayer(Type.BOTTOM_LEFT, 545, 110,
                        TextStyleBuilder.create(mainSerialName, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(30, Font.PLAIN),
                                Color.BLACK)))
                .addBelowsLayer(new ImageLayer(Type.BOTTOM_CENTER,
                        640, 520, 480, -1, mainPic.getPid2().getPhoto800x600Url()));
    }
}
