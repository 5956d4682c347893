/*
 * Builds an ad creative from the search04.png template for one main car serial and two related
 * serials, adding a domain logo, three standard car photos and three serial names to the template.
 * getImageBuilder does the work in a fixed order: it checks the id array, looks up each serial and
 * stops on any that comes back null, turns each into display text through getReplacedName, and
 * fetches each serial's standard picture group. It then chains every layer onto a
 * ForegroundImageBuilder, which it returns to the caller without rendering it. getFileName and
 * getTplFileName give the output name and the template name for this layout.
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
public class SearchImage04Builder extends AbstractImageBuilder {

    private static final Logger log = LoggerFactory.getLogger(SearchImage04Builder.class);
    private static final String TPL_FILE_NAME = "search04.png";
    /**
     * Suffix of every name built by getFileName. The template is read as a PNG, but the output
     * name ends in .jpg.
     */
    private static final String OUTPUT_FILE_NAME = "search04.jpg";

    public SearchImage04Builder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade,
                                OssTemplate ossTemplate, MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    @Override
    public String getFileName(String serialIds, DomainEnum domainEnum) {
        // Joins the caller's id string and the domain's image folder with underscores. For
        // example, serialIds "1_2_3" with an imageFolder of "a" gives "1_2_3_a_search04.jpg".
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
        // serialIds[1] and serialIds[2] are read below, so the array must hold at least three ids.
        SerialDetailDTO serialDetailDTO = getRelateSerialService().getSerial(serialIds[0]);
        // The elapsed time measured from beginGetSerial covers only the main serial's lookup, not
        // the related lookups or the picture fetches below.
        log.info("get serial end {} {} {}", serialIds, System.currentTimeMillis() - beginGetSerial, serialDetailDTO);
        // This check runs before the template is loaded, so an unknown main id fails with its id
        // in the NullPointerException message and no template is read.
        Objects.requireNonNull(serialDetailDTO, "找不到车系ID = " + serialIds[0]);
        BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());
        // Like the main serial, a missing related serial fails with its ID in the message.
        SerialDetailDTO serialDetailDTO1 = getRelateSerialService().getSerial(serialIds[1]);
        SerialDetailDTO serialDetailDTO2 = getRelateSerialService().getSerial(serialIds[2]);
        Objects.requireNonNull(serialDetailDTO1, "找不到车系ID = " + serialIds[1]);
        Objects.requireNonNull(serialDetailDTO2, "找不到车系ID = " + serialIds[2]);
        // All three names are resolved through getReplacedName with the same CREATIVE_IMAGE
        // position and SERIAL id type. The text layers print these returned strings, not fields
        // read straight from the DTOs.
        String mainSerialName = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, serialDetailDTO);
        String relatedSerialName1 = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, serialDetailDTO1);
        String relatedSerialName2 = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, serialDetailDTO2);

        // These picture groups are not null-checked, and the chain below dereferences each one's
        // pid3. A missing group or pid3 therefore ends the call with a NullPointerException that
        // names no serial id.
        SerialGroupStandardPicture pictures = getRelateSerialService().getStandardAutoPictures(serialIds[0]);
        SerialGroupStandardPicture pictures1 = getRelateSerialService().getStandardAutoPictures(serialIds[1]);
        SerialGroupStandardPicture pictures2 = getRelateSerialService().getStandardAutoPictures(serialIds[2]);
        log.info("build {}, {},  serial {}-{}, {}, {} "
                , getTplFileName(), domainEnum, serialDetailDTO.getId(), mainSerialName, serialDetailDTO1.getId(), serialDetailDTO2.getId());
        // After the logo, layers come in pairs: each car photo goes through addBelowsLayer and is
        // followed by its name through addAbovesLayer. The main serial comes first with text size
        // 18, and the two related serials follow with size 14. A photo and its name use nearby
        // numbers (130/200 for the main photo, 123/190 for its name), so moving one usually means
        // moving the other.
        return new ImageBuilder.ForegroundImageBuilder(tpl)
                .addAbovesLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.TOP_RIGHT,
                        650.0, -1.0, 100, -1, MaterialUtils.getDomainLogoWhite(domainEnum)))
                .addBelowsLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        130, 200, 220, -1, pictures.getPid3().getPhotoUrl()))
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        123, 190, ImageTextUtils.TextStyleBuilder.create(mainSerialName,
                        FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(18, Font.PLAIN), Color.BLACK)))
                .addBelowsLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        375, 105, 160, -1, pictures1.getPid3().getPhotoUrl()))
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        375, 99, ImageTextUtils.TextStyleBuilder.create(relatedSerialName1,
                        FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(14, Font.PLAIN), Color.BLACK)))
                .addBelowsLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        590, 205, 160, -1, pictures2.getPid3().getPhotoUrl()))
                .addAbovesLayer(new ImageBuilder.TextLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        588, 200, ImageTextUtils.TextStyleBuilder.create(relatedSerialName2,
                        FontEnum.HAN_YI_LING_XIN_JIAN_TI.of(14, Font.PLAIN), Color.BLACK)));
    }

}
