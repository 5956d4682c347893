/*
 * Base class for video builders that extends SerialBaseBuilder with the steps of recording a
 * video, naming and building its cover, and uploading local files to the public OSS bucket.
 * Subclasses provide record, getCoverFileName and the two-argument getCoverImageBuilder. save and
 * saveCover upload a file to creative/{manufacturerId}/{file name}, always delete the local copy,
 * and return the path below creative. The OSS client comes from the parent through getOssTemplate.
 */
package cn.dalbelia.sem.toutiao.material.video.builder;

import cn.insmart.fx.common.lang.util.FileUtils;
import cn.insmart.fx.image.builder.ImageBuilder;
import cn.insmart.fx.oss.OssTemplate;
import cn.insmart.fx.oss.emuns.BucketTypeEnum;
import cn.insmart.fx.oss.path.KeyPath;
import cn.dalbelia.sem.activity.api.facade.v1.ReplaceFacade;
import cn.dalbelia.sem.common.enums.DomainEnum;
import cn.dalbelia.sem.toutiao.material.image.builder.SerialBaseBuilder;
import cn.dalbelia.sem.toutiao.material.property.MaterialProperties;
import cn.dalbelia.sem.toutiao.material.service.RelateSerialService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractVideoBuilder extends SerialBaseBuilder {

    private static final Logger log = LoggerFactory.getLogger(AbstractVideoBuilder.class);

    @Deprecated
    public static final String STORE_FILE_PATH = "creative";

    public AbstractVideoBuilder(RelateSerialService relateSerialService, ReplaceFacade replaceFacade, OssTemplate ossTemplate, MaterialProperties materialProperties) {
        // All four dependencies are only passed to SerialBaseBuilder, which holds them.
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    public abstract String getCoverFileName(String serialIds, DomainEnum domain);

    /**
     * Returns a String produced by the subclass; the files it writes under saveDirectory can then
     * be handed to save.
     */
    public abstract String record(DomainEnum domain, Long[] serialIds, String saveDirectory) throws IOException;

    /**
     * 视频保存到ossTemplate的{bucket}/creative/{mid}/{fileName}
     */
    public String save(File file, Long manufacturerId, String creativeName) {
        // The local file is always deleted afterwards, whether or not the upload succeeded, so the
        // caller must not reuse it; a missing file or a failed upload throws.
        try {
            if (file.exists()) {
                // The object name is the local file name, so uploading a second file with the same
                // name for the same manufacturer reuses that key.
                KeyPath keyPath = KeyPath.of(BucketTypeEnum.PUBLIC, STORE_FILE_PATH, String.valueOf(manufacturerId), file.getName());
                log.info("video ossTemplate {}", keyPath);
                getOssTemplate().putObject(BucketTypeEnum.PUBLIC, keyPath, file);
            } else {
                log.error("videoFile not exist! mid: {},  path: {}", manufacturerId, file.getAbsolutePath());
                throw new FileNotFoundException("视频临时文件, file: " + file.getAbsolutePath() + " not found");
            }
        } catch (IOException e) {
            // The FileNotFoundException thrown above lands here and is wrapped in
            // UncheckedIOException.
            log.error("video ossTemplate {}", file.getAbsolutePath());
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            log.error("video ossTemplate {}, e: {}", file.getAbsolutePath(), e.getMessage());
            // Only unchecked exceptions can reach this branch, so they are rethrown without
            // wrapping after logging.
            throw e;
        } finally {
            // 删除文件
            FileUtils.deleteQuietly(file.getAbsoluteFile());
        }
        // For manufacturerId 12 and file a.mp4 this gives "/12/a.mp4", the OSS key without the
        // bucket and the creative prefix.
        return "/" + manufacturerId + "/" + file.getName();
    }

    /**
     * 视频封面保存到ossTemplate的{bucket}/creative/{mid}/{fileName}
     */
    public String saveCover(File file, Long manufacturerId, String fileName) {
        try {
            if (file.exists()) {
                KeyPath keyPath = KeyPath.of(BucketTypeEnum.PUBLIC, STORE_FILE_PATH, String.valueOf(manufacturerId), file.getName());
                log.info("coverFile ossTemplate {}", keyPath);
                getOssTemplate().putObject(BucketTypeEnum.PUBLIC, keyPath, file);
            } else {
                log.error("coverFile not exist! mid: {},  path: {}", manufacturerId, file.getAbsolutePath());
                throw new FileNotFoundException("视频封面文件, file: " + file.getAbsolutePath() + " not found");
            }
        } catch (IOException e) {
            log.error("coverFile ossTemplate {}", file.getAbsolutePath());
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            log.error("coverFile ossTemplate {}, e: {}", file.getAbsolutePath(), e.getMessage());
            throw e;
        } finally {
            // 删除文件
            FileUtils.deleteQuietly(file.getAbsoluteFile());
        }
        // Returns the same shape as save, for example "/12/cover.jpg".
        return "/" + manufacturerId + "/" + file.getName();
    }

    public abstract ImageBuilder getCoverImageBuilder(DomainEnum domain, Long[] serialIds) throws IOException;

    /**
     * The base version ignores mark and calls the two-argument abstract method; a subclass can
     * override it to use the mark.
     */
    public ImageBuilder getCoverImageBuilder(DomainEnum domain, Long[] serialIds, String mark) throws IOException {
        return getCoverImageBuilder(domain, serialIds);
    }
}
