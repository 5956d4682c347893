/*
 * Builds an ad creative from the search08.png template for a single car serial, adding the white
 * domain logo and the brand logo of that serial. getImageBuilder checks the id array, reads only
 * the first id, stops if the serial is missing, loads the template and returns an unrendered
 * ForegroundImageBuilder. getFileName and getTplFileName give the output name and the template
 * name for this layout.
 */
package cn.dalbelia.sem.toutiao.material.image.builder;

import cn.insmart.fx.image.builder.ImageBuilder;
import cn.insmart.fx.oss.OssTemplate;
import cn.dalbelia.sem.activity.api.facade.v1.ReplaceFacade;
import cn.dalbelia.sem.activity.api.facade.v1.dto.SerialDetailDTO;
import cn.dalbelia.sem.common.enums.DomainEnum;
import cn.dalbelia.sem.toutiao.material.property.MaterialProperties;
import cn.dalbelia.sem.toutiao.material.service.RelateSerialService;
import cn.dalbelia.sem.toutiao.material.util.MaterialUtils;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class SearchImage08Builder extends AbstractImageBuilder {

    private static final Logger log = LoggerFactory.getLogger(SearchImage08Builder.class);
    private static final String TPL_FILE_NAME = "search08.png";
    private static final String OUTPUT_FILE_NAME = "search08.jpg";

    public SearchImage08Builder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade,
                                OssTemplate ossTemplate, MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    @Override
    public String getFileName(String serialIds, DomainEnum domainEnum) {
        // Produces "<serialIds>_<imageFolder>_search08.jpg"; each template gets its own suffix, so
        // different layouts for the same ids and domain produce different names.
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
        SerialDetailDTO serialDetailDTO = getRelateSerialService().getSerial(serialIds[0]);
        log.info("get serial end {} {} {}", serialIds, System.currentTimeMillis() - beginGetSerial, serialDetailDTO);
        // The brandId read in the chain below comes from this DTO, so the null check has to come
        // first. A missing serial then fails here with its id in the message rather than later
        // without one.
        Objects.requireNonNull(serialDetailDTO, "找不到车系ID = " + serialIds[0]);
        BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());
        // The layers match SearchImage05Builder's, except that the logo is getDomainLogoWhite
        // rather than the colour logo and the brand logo uses 650/80. Ids after the first are
        // ignored.
        return new ImageBuilder.ForegroundImageBuilder(tpl)
                .addAbovesLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.TOP_RIGHT,
                        120.0, -1.0, 100, -1, MaterialUtils.getDomainLogoWhite(domainEnum)))
                // 品牌logo
                .addBelowsLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        650.0, 80.0, -1, 50, getRelateSerialService().getBrandLogo(serialDetailDTO.getBrandId())));
    }

}
