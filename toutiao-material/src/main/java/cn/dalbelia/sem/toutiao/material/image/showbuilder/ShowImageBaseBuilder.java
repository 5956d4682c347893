/*
 * Sets the contract shared by the show-image builders: each subclass gives its template file name
 * and output file name. It also builds a layered ImageBuilder from a domain, an area, a date and
 * preformatted strings. The constructor only passes the OSS template and the material properties
 * up to BaseBuilder.
 */
package cn.dalbelia.sem.toutiao.material.image.showbuilder;

import cn.insmart.fx.image.builder.ImageBuilder;
import cn.insmart.fx.oss.OssTemplate;
import cn.dalbelia.sem.common.enums.DomainEnum;
import cn.dalbelia.sem.toutiao.material.image.BaseBuilder;
import cn.dalbelia.sem.toutiao.material.property.MaterialProperties;

import java.io.IOException;
import java.time.LocalDateTime;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class ShowImageBaseBuilder extends BaseBuilder {

    private static final Logger log = LoggerFactory.getLogger(ShowImageBaseBuilder.class);

    protected ShowImageBaseBuilder(final OssTemplate ossTemplate, final MaterialProperties materialProperties) {
        super(ossTemplate, materialProperties);
    }

    /**
     * The output name for the produced image; the subclasses shown return a .jpg name.
     */
    public abstract String getFileName();

    public abstract String getTplFileName();

    /**
     * titleString, dateString and areaString are text that is already formatted and drawn as
     * given. areaName and date are passed as well, and each implementation chooses which of them
     * it uses.
     */
    public abstract ImageBuilder getImageBuilder(DomainEnum domainEnum, String areaName, LocalDateTime date, String titleString, String dateString, String areaString) throws IOException;


}
