package cn.dalbelia.sem.toutiao.material.image;

import cn.insmart.fx.oss.OssTemplate;
import cn.insmart.fx.oss.emuns.BucketTypeEnum;
import cn.insmart.fx.oss.path.KeyPath;
import cn.dalbelia.sem.toutiao.material.property.MaterialProperties;
import cn.dalbelia.sem.toutiao.material.util.MaterialUtils;

import java.io.File;
import java.io.IOException;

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
     * An IOException is logged and swallowed, so destFile is returned even when the download
     * failed. Callers must check whether the file exists or has content.
     */
    public File getFileFromStorage(String fileName, File destFile) {
        KeyPath keyPath = MaterialUtils.getDefaultMaterialKeyPathFromOss(fileName);
        try {
            this.ossTemplate.getObjectAsFile(BucketTypeEnum.PUBLIC, keyPath, destFile);
        } catch (IOException e) {
            // Only the message is logged here. The stack trace goes to stderr, not to the logger.
            log.error("getDefalutFile error {}, e: {}", keyPath.toPath(), e.getMessage());
            e.printStackTrace();
        }
        return destFile;
    }

    /**
     * An upload failure is only printed to stderr and is not rethrown or logged, so the caller
     * cannot tell that the upload failed.
     */
    public void putFileToStorage(String fileName, File destFile) {
        // Reads and writes resolve fileName through the same default material key path, so a file
        // put here can be fetched again by the same name.
        KeyPath keyPath = MaterialUtils.getDefaultMaterialKeyPathFromOss(fileName);
        try {
            this.getOssTemplate().putObject(BucketTypeEnum.PUBLIC, keyPath, destFile);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public BaseBuilder(OssTemplate ossTemplate, MaterialProperties materialProperties) {
        this.ossTemplate = ossTemplate;
        this.materialProperties = materialProperties;
    }
}
