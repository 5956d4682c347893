/*
 * Builds an ad creative from the search06.png template for a single car serial, adding the colour
 * domain logo and the brand logo of that serial. getImageBuilder checks the id array, reads only
 * the first id and fails if that serial cannot be found. It then loads the template and returns a
 * ForegroundImageBuilder with both layers attached but not yet rendered. getFileName and
 * getTplFileName supply the output name and the template name.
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
public class SearchImage06Builder extends AbstractImageBuilder {

    private static final Logger log = LoggerFactory.getLogger(SearchImage06Builder.class);
    private static final String TPL_FILE_NAME = "search06.png";
    private static final String OUTPUT_FILE_NAME = "search06.jpg";

    public SearchImage06Builder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade, OssTemplate ossTemplate, MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    @Override
    public String getFileName(String serialIds, DomainEnum domainEnum) {
        // Produces "<serialIds>_<imageFolder>_search06.jpg". The id string is used exactly as
        // passed, so the caller decides how several ids are joined.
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
        // The brand-logo layer below reads getBrandId from this DTO, so the null check has to come
        // first. Without it, an unknown id would fail inside the chain with no id in the message.
        Objects.requireNonNull(serialDetailDTO, "找不到车系ID = " + serialIds[0]);
        BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getTplFileName());
        // The layer set is the same as SearchImage05Builder's, with the same logo position and
        // size; only the brand logo's numbers differ (648/68 here against 645/70). This lets the
        // same logo fit the search06 template.
        return new ImageBuilder.ForegroundImageBuilder(tpl)
                .addAbovesLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.TOP_RIGHT,
                        120.0, -1.0, 100, -1, MaterialUtils.getDomainLogoColor(domainEnum)))
                // 品牌logo
                .addBelowsLayer(new ImageBuilder.ImageLayer(ImageBuilder.Position.Type.BOTTOM_CENTER,
                        648.0, 68.0, -1, 50, getRelateSerialService().getBrandLogo(serialDetailDTO.getBrandId())));
    }

}
