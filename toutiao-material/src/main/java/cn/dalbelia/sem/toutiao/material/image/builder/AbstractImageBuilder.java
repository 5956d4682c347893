/*
 * Base for the Spring image builders that render creative pictures from car serial data and
 * publish them. Each subclass supplies a template name, an output file name and, through
 * getImageBuilder, an ImageBuilder layered over that template. saveImage then writes the built
 * image to a temporary file, uploads it to the public OSS bucket under the creative prefix and
 * removes the local copy. Callers therefore build first and save second, passing the same domain
 * and serial ids to both.
 */
package cn.dalbelia.sem.toutiao.material.image.builder;

import cn.insmart.fx.common.lang.util.FileUtils;
import cn.insmart.fx.image.builder.ImageBuilder;
import cn.insmart.fx.oss.OssTemplate;
import cn.insmart.fx.oss.PutObjectResult;
import cn.insmart.fx.oss.emuns.BucketTypeEnum;
import cn.insmart.fx.oss.path.KeyPath;
import cn.dalbelia.sem.activity.api.facade.v1.ReplaceFacade;
import cn.dalbelia.sem.common.enums.DomainEnum;
import cn.dalbelia.sem.toutiao.material.property.MaterialProperties;
import cn.dalbelia.sem.toutiao.material.service.RelateSerialService;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractImageBuilder extends SerialBaseBuilder {

    private static final Logger log = LoggerFactory.getLogger(AbstractImageBuilder.class);
    /**
     * First segment of every uploaded object key. The path returned by saveImage leaves it out, so
     * readers of that path must add it back.
     */
    public static final String STORE_FILE_PATH = "creative";

    protected AbstractImageBuilder(RelateSerialService relateSerialService,
                                   ReplaceFacade replaceFacade,
                                   OssTemplate ossTemplate,
                                   MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    /**
     * Subclasses pass this with the domain to MaterialUtils.getTplBufferedImage to load the
     * background template.
     */
    public abstract String getTplFileName();

    /**
     * 构建文件
     *
     * @param domain
     * @param serialIds 车型ID
     * @return builder
     * @throws IOException
     */
    public abstract ImageBuilder getImageBuilder(DomainEnum domain, Long[] serialIds) throws IOException;

    /**
     * Returns "/<manufacturerId>/<fileName>" once stored; a failed save or upload throws. A null
     * manufacturerId becomes the path segment "null".
     */
    public String saveImage(ImageBuilder sourceBuilder, DomainEnum domain, String serialIds,
                            Long manufacturerId, String tempSavePath) throws IOException {
        String fileName = getFileName(serialIds, domain);
        File tempFile = Path.of(tempSavePath, fileName).toFile();
        log.info("tempFile: {}, mid: {}", tempFile.getAbsolutePath(), manufacturerId);
        try {
            // Removing any stale file first means the exists check below reflects only this save,
            // not a leftover from an earlier run with the same name.
            FileUtils.deleteQuietly(tempFile.getAbsoluteFile());
            sourceBuilder.save(tempFile.getAbsolutePath());
            if (!tempFile.exists()) {
                log.error("tempFile not exists : {}, mid: {}", tempFile.getAbsolutePath(), manufacturerId);
            }
            // The object key is creative/<manufacturerId>/<fileName> in the public bucket, so
            // manufacturer 7 gives creative/7/<fileName>.
            var path = KeyPath.of(BucketTypeEnum.PUBLIC, STORE_FILE_PATH, String.valueOf(manufacturerId), fileName);
            log.info("ossTemplate {}. size: {}", path.toPath(), tempFile.length());
            PutObjectResult result = getOssTemplate().putObject(BucketTypeEnum.PUBLIC, path, tempFile);
            log.info("result md5: {}, {}", fileName, result);
        } finally {
            FileUtils.deleteQuietly(tempFile.getAbsoluteFile());
        }
        return "/" + manufacturerId + "/" + fileName;
    }
}
