/*
 * Stand-in for the maker's object-storage library (not published): only the members this project
 * calls. Objects are files under a local root folder, at <root>/<key path>.
 */
package cn.insmart.fx.oss;

import cn.insmart.fx.oss.emuns.BucketTypeEnum;
import cn.insmart.fx.oss.path.KeyPath;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;

import org.springframework.util.DigestUtils;

public class OssTemplate {

    private final Path root;

    public OssTemplate(Path root) {
        this.root = root;
    }

    public PutObjectResult putObject(BucketTypeEnum bucket, KeyPath keyPath, File file) throws IOException {
        Path target = root.resolve(keyPath.toPath());
        Files.createDirectories(target.getParent());
        Files.copy(file.toPath(), target, StandardCopyOption.REPLACE_EXISTING);
        return new PutObjectResult(DigestUtils.md5DigestAsHex(Files.readAllBytes(target)));
    }

    public File getObjectAsFile(BucketTypeEnum bucket, KeyPath keyPath, File dest) throws IOException {
        Files.copy(root.resolve(keyPath.toPath()), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return dest;
    }
}
