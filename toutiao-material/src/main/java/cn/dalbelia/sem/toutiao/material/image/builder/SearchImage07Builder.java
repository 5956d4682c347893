/*
 * Builds an ad creative from the search07.png template for one main car serial and two related
 * serials, placing the white domain logo, three standard car photos and three serial names in
 * white text. getImageBuilder checks the ids, looks up each serial and stops on any missing one,
 * resolves display names through getReplacedName, and fetches each serial's standard picture
 * group. It then returns a ForegroundImageBuilder with every layer attached for the caller to
 * render. The inputs are the same as SearchImage04Builder's; only the positions, sizes and colours
 * differ.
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
public class SearchImage07Builder extends AbstractImageBuilder {

    private static final Logger log = LoggerFactory.getLogger(SearchImage07Builder.class);
    private static final String TPL_FILE_NAME = "search07.png";
    private static final String OUTPUT_FILE_NAME = "search07.jpg";

    public SearchImage07Builder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade,
                                OssTemplate ossTemplate, MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    @Override
    public String getFileName(String serialIds, DomainEnum domainEnum) {
        // Result is "<serialIds>_<imageFolder>_search07.jpg", for example "1_2_3_a_search07.jpg"
        // for ids "1_2_3" and folder "a".
        String fileHead = serialIds + "_" + domainEnum.imageFolder;
        return fileHead + "_" + OUTPUT_FILE_NAME;
    }

    @Override
    public String getTplFileName() {
        return TPL_FILE_NAME;
    }

    @Override
    public ImageBuilder getImageBuilder(DomainEnum domainEnum, Long[] serialIds) throws IOException {
        this.checkSerialLength(serialIds);
        long beginGetSerial = System.currentTimeMillis();
        log.info("get serial {}", serialIds);
        // Each serial is null-checked with its ID in the message.
        SerialDetailDTO serialDetailDTO = getRelateSerialService().getSerial(serialIds[0]);
        log.info("get serial end {} {} {}", serialIds, System.currentTimeMillis() - beginGetSerial, serialDetailDTO);
        // The main serial is checked before the template is loaded, so a missing main id fails
        // without reading the template. The related ids are only checked afterwards.
        Objects.requireNonNull(serialDetailDTO, "找不到车系ID = " + serialIds[0]);
        BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());
        SerialDetailDTO serialDetailDTO1 = getRelateSerialService().getSerial(serialIds[1]);
        SerialDetailDTO serialDetailDTO2 = getRelateSerialService().getSerial(serialIds[2]);
        Objects.requireNonNull(serialDetailDTO1, "找不到车系ID = " + serialIds[1]);
        Objects.requireNonNull(serialDetailDTO2, "找不到车系ID = " + serialIds[2]);
        // Each name comes from getReplacedName with the CREATIVE_IMAGE position and SERIAL id
        // type. The text layers print these returned values, not names read straight from the
        // DTOs.
        String mainSerialName = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, serialDetailDTO);
        String relatedSerialName1 = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, serialDetailDTO1);
        String relatedSerialName2 = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, serialDetailDTO2);

        // None of these groups is null-checked, and the chain dereferences getPid3() on each. A
        // serial without a picture group or pid3 entry therefore fails with a NullPointerException
        // that carries no serial id.
        SerialGroupStandardPicture pictures = getRelateSerialService().getStandardAutoPictures(serialIds[0]);
        SerialGroupStandardPicture pictures1 = getRelateSerialService().getStandardAutoPictures(serialIds[1]);
        SerialGroupStandardPicture pictures2 = getRelateSerialService().getStandardAutoPictures(serialIds[2]);
        log.info("build {}, {},  serial {}-{}, {}, {} "
                , getTplFileName(), domainEnum, serialDetailDTO.getId(), mainSerialName, serialDetailDTO1.getId(), serialDetailDTO2.getId());
        // The related serials' photo and name pairs are chained before the main serial's pair, so
        // the main pair sits at the end of the chain. The main photo uses 250 where the related
        // photos use 220, and the main name uses size 18 against 16. All text is white, and each
        // name's numbers track its photo's (350/210 and 330/205 for the main serial), so moving a
        // photo means adjusting its text too.
        return new ImageBuilder.ForegroundImageBuilder(tpl)
                .addAbovesLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.TOP_RIGHT,
                        630.0, -1.0, 100, -1, MaterialUtils.getDomainLogoWhite(domainEnum)))
                .addBelowsLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        120, 210, 220, -1, pictures1.getPid3().getPhotoUrl()))
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        110, 195, ImageTextUtils.TextStyleBuilder.create(relatedSerialName1,
                        FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(16, Font.PLAIN), Color.WHITE)))
                .addBelowsLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        560, 210, 220, -1, pictures2.getPid3().getPhotoUrl()))
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        552, 197, ImageTextUtils.TextStyleBuilder.create(relatedSerialName2,
                        FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(16, Font.PLAIN), Color.WHITE)))
                .addBelowsLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        350, 210, 250, -1, pictures.getPid3().getPhotoUrl()))
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        330, 205, ImageTextUtils.TextStyleBuilder.create(mainSerialName,
                        FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(18, Font.PLAIN), Color.WHITE)));
    }

}
