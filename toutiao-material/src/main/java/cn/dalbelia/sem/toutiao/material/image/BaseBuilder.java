/*
 * Base for image builders that holds the OSS client and material properties and moves files
 * between local disk and the public bucket. Both transfer methods map a file name to an object key
 * the same way through MaterialUtils. As a result, a file put under a name can be read back with
 * that same name.
 */
package cn.dalbelia.sem.toutiao.material.image;

import cn.insmart.fx.oss.OssTemplate;
import cn.insmart.fx.oss.emuns.BucketTypeEnum;
import cn.insmart.fx.oss.path.KeyPath;
import cn.dalbelia.sem.toutiao.material.property.MaterialProperties;
import cn.dalbelia.sem.toutiao.material.util.MaterialUtils;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class BaseBuilder {
    private static final Logger log = LoggerFactory.getLogger(BaseBuilder.class);

    private final OssTemplate ossTemplate;

    public OssTemplate getOssTemplate() {
        return ossTemplate;
    }

    private final MaterialProperties materialProperties;

    public MaterialProperties getMaterialProperties() {
        return materialProperties;
    }

    /**
     * A failed download is logged and thrown as an UncheckedIOException.
     */
    public File getFileFromStorage(String fileName, File destFile) {
        // Writes into the caller's destFile and returns that same object, so the caller owns the
        // file and its cleanup.
        KeyPath keyPath = MaterialUtils.getDefaultMaterialKeyPathFromOss(fileName);
        try {
            this.ossTemplate.getObjectAsFile(BucketTypeEnum.PUBLIC, keyPath, destFile);
        } catch (IOException e) {
            // Only the message is logged here; the thrown exception carries the stack trace.
            log.error("getDefalutFile error {}, e: {}", keyPath.toPath(), e.getMessage());
            throw new UncheckedIOException(e);
        }
        return destFile;
    }

    /**
     * A failed upload is thrown as an UncheckedIOException.
     */
    public void putFileToStorage(String fileName, File destFile) {
        KeyPath keyPath = MaterialUtils.getDefaultMaterialKeyPathFromOss(fileName);
        try {
            // Goes through getOssTemplate() instead of the field, so a subclass that overrides the
            // getter changes uploads but not downloads.
            this.getOssTemplate().putObject(BucketTypeEnum.PUBLIC, keyPath, destFile);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public BaseBuilder(OssTemplate ossTemplate, MaterialProperties materialProperties) {
        this.ossTemplate = ossTemplate;
        this.materialProperties = materialProperties;
    }
}
