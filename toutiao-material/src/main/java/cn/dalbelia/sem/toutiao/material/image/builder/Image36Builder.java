/*
 * Builds a one-serial big creative on the big-36.jpg template. getImageBuilder looks up the first
 * serial and resolves its manufacturer name through the inherited getReplacedName. It returns a
 * ForegroundImageBuilder that puts the domain logo, the brand logo and that name above the
 * template. getFileName names the result after the serial ids and the domain's image folder, while
 * getTplFileName gives the template that getImageBuilder loads. All services are handed to
 * AbstractImageBuilder and read back through its getters.
 */
package cn.dalbelia.sem.toutiao.material.image.builder;

import cn.insmart.fx.image.builder.ImageBuilder;
import cn.insmart.fx.image.builder.ImageBuilder.ForegroundImageBuilder;
import cn.insmart.fx.image.builder.ImageBuilder.Position.Type;
import cn.insmart.fx.image.enums.FontEnum;
import cn.insmart.fx.image.utils.ImageTextUtils.TextStyleBuilder;
import cn.insmart.fx.oss.OssTemplate;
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
 * 今日头条 大图创意
 *
 */
@Component
public class Image36Builder extends AbstractImageBuilder {
    private static final Logger log = LoggerFactory.getLogger(Image36Builder.class);
    /**
     * Template and output share one name; getFileName's prefix keeps outputs for different serials
     * and domains apart.
     */
    private static final String TPL_FILE_NAME = "big-36.jpg";
    private static final String OUTPUT_FILE_NAME = "big-36.jpg";

    @Override
    public String getTplFileName() {
        return TPL_FILE_NAME;
    }

    public Image36Builder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade, OssTemplate ossTemplate,
                          MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    @Override
    public String getFileName(String serialIds, DomainEnum domainEnum) {
        // Example: serialIds "101" with an imageFolder of "pc" gives "101_pc_big-36.jpg"; the ids
        // string is used exactly as passed.
        return serialIds + "_" + domainEnum.imageFolder + "_" + OUTPUT_FILE_NAME;
    }


    @Override
    public ImageBuilder getImageBuilder(DomainEnum domainEnum, Long[] serialIds) throws IOException {

        // Runs before serialIds[0] is read, with 1 as the count; only the first id is used below.
        checkSerialLength(serialIds, 1);
        log.info("Image36Builder.getImageBuilder get serials {}", Arrays.toString(serialIds));
        SerialDetailDTO mainSerial = getRelateSerialService().getSerial(serialIds[0]);
        // Stops here with the missing id in the message rather than failing later inside the layer
        // calls.
        Objects.requireNonNull(mainSerial, "找不到车系ID = " + serialIds[0]);

        BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());

        // Unlike the builders that draw a serial name, this one draws the manufacturer name, taken
        // through the CREATIVE_IMAGE replacement rules for the MANUFACTURER id type.
        String mainManufacturerName = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE,
                ReplaceIdTypeEnum.MANUFACTURER, mainSerial);
        // Both logos pass -1 in the fourth number and a fixed fifth (60 and 50), and both are
        // anchored BOTTOM_RIGHT. The brand logo's corner at (75, 150) sits just left of the text's
        // BOTTOM_LEFT corner at (80, 145), so the 35pt bold manufacturer name follows the logo.
        return new ForegroundImageBuilder(tpl)
                .addAbovesLayer(new ImageBuilder.ImageLayer(Type.BOTTOM_RIGHT,
                        1260, 720, -1, 60,
                        MaterialUtils.getDomainLogo(domainEnum, null)))
                .addAbovesLayer(new ImageBuilder.ImageLayer(Type.BOTTOM_RIGHT,
                        75, 150, -1, 50,
                        getRelateSerialService().getBrandLogo(mainSerial.getBrandId())))
                .addAbovesLayer(new ImageBuilder.TextLayer(Type.BOTTOM_LEFT, 80, 145,


                        TextStyleBuilder.create(mainManufacturerName, FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(35, Font.BOLD),
                                Color.black)));
    }
}
