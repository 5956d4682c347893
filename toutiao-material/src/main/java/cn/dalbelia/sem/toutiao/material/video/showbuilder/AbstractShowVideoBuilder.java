/*
 * Base for video builders on top of the image builder: subclasses supply a cover file name and a
 * record step, while save uploads a finished local video to the public bucket and returns its
 * content MD5. The local file is deleted after every save attempt, whether or not it succeeded.
 * saveCover throws on every call.
 */
package cn.dalbelia.sem.toutiao.material.video.showbuilder;

import cn.insmart.fx.common.lang.util.FileUtils;
import cn.insmart.fx.oss.OssTemplate;
import cn.insmart.fx.oss.PutObjectResult;
import cn.insmart.fx.oss.emuns.BucketTypeEnum;
import cn.insmart.fx.oss.path.KeyPath;
import cn.dalbelia.sem.common.enums.DomainEnum;
import cn.dalbelia.sem.toutiao.material.exception.BuilderException;
import cn.dalbelia.sem.toutiao.material.image.showbuilder.ShowImageBaseBuilder;
import cn.dalbelia.sem.toutiao.material.property.MaterialProperties;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.LocalDate;

import lombok.extern.slf4j.Slf4j;

@Slf4j
@Deprecated
public abstract class AbstractShowVideoBuilder extends ShowImageBaseBuilder {

    public AbstractShowVideoBuilder(OssTemplate ossTemplate, MaterialProperties materialProperties) {
        super(ossTemplate, materialProperties);
    }

    public abstract String getCoverFileName(DomainEnum domainEnum, String cityCode, LocalDate beginDate, LocalDate endDate);

    public abstract String record(DomainEnum domainEnum, String cityCode, LocalDate beginDate, LocalDate endDate, String brandName, String dateString, String areaString, String extraString) throws IOException;

    /**
     * 生成视频封面image
     */
    public String saveCover(DomainEnum domainEnum, String cityCode, LocalDate beginDate, LocalDate endDate, String dateString, String areaString, String titleString) {
        // Fails with a BuilderException whatever the arguments.
        throw new BuilderException("还没做好!");
    }

    /**
     * Uploads the file to the public bucket under creative/cityCode/fileName and returns the
     * content MD5 from the upload result. A missing file or a failed upload is logged and thrown.
     */
    public String save(File videoFile, String cityCode) {
        // Stays null only on paths that throw, so a normal return always carries the MD5 from the
        // upload result.
        String contentMd5 = null;
        try {
            if (!videoFile.exists()) {
                log.info("videoFile not exist! path: {}", videoFile.getAbsolutePath());
                // This is an IOException, so the first catch below wraps it in an
                // UncheckedIOException.
                throw new FileNotFoundException("视频临时文件, file: " + videoFile.getAbsolutePath() + " not found");
            }

            //上传到oss
            KeyPath keyPath = KeyPath.of(BucketTypeEnum.PUBLIC, "creative", cityCode, videoFile.getName());
            log.info("video ossTemplate {}", keyPath.toPath());
            PutObjectResult result = getOssTemplate().putObject(BucketTypeEnum.PUBLIC, keyPath, videoFile);
            contentMd5 = result.getContentMd5();
        } catch (IOException e) {
            log.error("video ossTemplate {}", videoFile.getAbsolutePath());
            throw new UncheckedIOException(e);
        } catch (Exception e) {
            log.error("video ossTemplate {}, e: {}", videoFile.getAbsolutePath(), e.getMessage());
            throw e;
        } finally {
            // Runs on success and on every failure, including a missing file, so a caller cannot
            // retry with the same file after save returns or throws.
            FileUtils.deleteQuietly(videoFile.getAbsoluteFile());//删除本地临时文件
        }
        return contentMd5;
    }
}
