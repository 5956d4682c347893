/*
 * Static helpers for material handling: status checks over MaterialInterface items, a size-limit
 * check, loading logo and template images from classpath resources under imageTpl, an OSS key for
 * default templates, and an MD5 signature of an encoded image. The list checks call the
 * single-item checks and stop at the first item that fails, logging it as JSON. The template
 * loaders look first in the domain's image folder and then in
 * MaterialConfig.IMG_DEFAULT_DIRECTORY. Every method is static and no state is shared between
 * calls.
 */
package cn.dalbelia.sem.toutiao.material.util;

import cn.insmart.fx.common.lang.util.CipherUtils;
import cn.insmart.fx.common.lang.util.FileUtils;
import cn.insmart.fx.common.lang.util.Message;
import cn.insmart.fx.common.lang.util.ResourceUtils;
import cn.insmart.fx.oss.emuns.BucketTypeEnum;
import cn.insmart.fx.oss.path.KeyPath;
import cn.dalbelia.sem.common.enums.DomainEnum;
import cn.dalbelia.sem.toutiao.material.bo.MaterialInterface;
import cn.dalbelia.sem.toutiao.material.config.MaterialConfig;

import com.alibaba.fastjson.JSONObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import javax.imageio.ImageIO;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.util.Assert;

public class MaterialUtils {

    private static final Logger log = LoggerFactory.getLogger(MaterialUtils.class);

    /**
     * Returns true for an empty list and throws NullPointerException for a null list; otherwise it
     * is false as soon as one element fails isMaterialReady.
     */
    public static boolean isMaterialAllReady(List<? extends MaterialInterface> materialInterfaceList) {
        for (MaterialInterface materialInterface : materialInterfaceList) {
            if (!isMaterialReady(materialInterface)) {
                log.info("isMaterialAllReady false: {}", JSONObject.toJSONString(materialInterface));
                return false;
            }
        }
        return true;
    }

    /**
     * Same loop as isMaterialAllReady but with the weaker isMaterialPush test, so items that are
     * pushed but not finished still pass.
     */
    public static boolean isMaterialAllPush(List<? extends MaterialInterface> materialInterfaceList) {
        for (MaterialInterface materialInterface : materialInterfaceList) {
            if (!isMaterialPush(materialInterface)) {
                log.info("isMaterialAllPush false: {}", JSONObject.toJSONString(materialInterface));
                return false;
            }
        }
        return true;
    }

    /**
     * Ready means both pushed and finished; a null item is never ready.
     */
    public static <T extends MaterialInterface> boolean isMaterialReady(T materialInterface) {
        return materialInterface != null
                && !materialInterface.notPush()
                && !materialInterface.notFinish();
    }

    public static <T extends MaterialInterface> boolean isMaterialPush(T materialInterface) {
        return materialInterface != null && !materialInterface.notPush();
    }

    /**
     * Returns true only when every element is non-null with a size of at most 1500000, so an empty
     * collection gives true and, for example, a size of 1500001 gives false.
     */
    public static <T extends MaterialInterface> boolean isAnyImageSizeError(Collection<T> collection) {
        for (MaterialInterface material : collection) {
            if (material == null || material.getSize() == null || material.getSize() > 1500000) {
                log.info("isAnyImageSizeError false:{}, {}", material, JSONObject.toJSONString(material));
                return false;
            }
        }
        return true;
    }

    @Deprecated
    public static String buildMaterialUniqueKey(String sid, String builderName, String domain) {
        // Joins the three values with commas, so sid "1", builderName "B" and domain "d" give
        // "1,B,d".
        return String.format("%s,%s,%s", sid, builderName, domain);
    }

    public static BufferedImage getDomainLogoWhite(DomainEnum domain) throws IOException {
        // Variant 2 resolves to logo-2.png through getDomainLogo(String, Integer).
        return getDomainLogo(domain, 2);
    }

    public static BufferedImage getDomainLogoColor(DomainEnum domain) throws IOException {
        // A null variant resolves to the plain logo.png.
        return getDomainLogo(domain, null);
    }

    public static BufferedImage getDomainLogo(DomainEnum domain, Integer whiteLogo) throws IOException {
        return getDomainLogo(domain.getImageFolder(), whiteLogo);
    }

    /**
     * A null or 0 variant reads logo.png, and any other value n reads logo-n.png. For example,
     * imageFolder "x" with 2 gives imageTpl/x/logo-2.png. Fails with NullPointerException when the
     * resource is missing or ImageIO cannot decode it.
     */
    public static BufferedImage getDomainLogo(String imageFolder, Integer whiteLogo) throws IOException {
        String filePath = "imageTpl" + File.separator + imageFolder + File.separator + (whiteLogo == null || whiteLogo == 0 ? "logo.png" : "logo-" + whiteLogo + ".png");
        try (InputStream logoInputStream = ResourceUtils.getResourceAsStream(filePath)) {
            // A missing resource surfaces here as a NullPointerException rather than an
            // IOException.
            Objects.requireNonNull(logoInputStream);
            return Objects.requireNonNull(ImageIO.read(logoInputStream), Message.of("logoFile read error. file: {}", filePath));
        }
    }

    public static BufferedImage getTplBufferedImage(DomainEnum domain, String fileName) throws IOException {
        // The path is built from the domain's image folder, for example imageTpl/x/bg.png for
        // folder "x" and file "bg.png".
        InputStream resourceAsStream = ResourceUtils.getResourceAsStream("imageTpl" + File.separator + domain.getImageFolder() + File.separator + fileName);
        // 如果domain下面不存在，使用默认目录中的资源
        if (resourceAsStream == null) {
            // The fallback is tried only when the domain-specific resource is absent, and a miss
            // in both places throws NullPointerException with both names in the message.
            resourceAsStream = ResourceUtils.getResourceAsStream(MaterialConfig.IMG_DEFAULT_DIRECTORY + File.separator + fileName);
            Objects.requireNonNull(resourceAsStream, String.format("Resource not found, domain: %s, fileName: %s", domain.getImageFolder(), fileName));
        }
        // Wrapping in try-with-resources closes whichever stream was chosen, the domain one or the
        // fallback.
        try (InputStream tpl = resourceAsStream) {
            return Objects.requireNonNull(ImageIO.read(tpl), Message.of("tplFile read error. file: {}-{}", domain.imageFolder, fileName));
        }
    }


    public static File getTplFile(DomainEnum domain, String fileName, File toFile) throws IOException {
        InputStream resourceAsStream = ResourceUtils.getResourceAsStream("imageTpl" + File.separator + domain.getImageFolder() + File.separator + fileName);
        // 如果domain下面不存在，使用默认目录中的资源
        if (resourceAsStream == null) {
            resourceAsStream = ResourceUtils.getResourceAsStream(MaterialConfig.IMG_DEFAULT_DIRECTORY + File.separator + fileName);
            Objects.requireNonNull(resourceAsStream, String.format("Resource not found, domain: %s, fileName: %s", domain.getImageFolder(), fileName));
        }
        // Uses the same domain-then-default lookup as getTplBufferedImage, but copies the raw
        // bytes to toFile instead of decoding an image.
        FileUtils.copyInputStreamToFile(resourceAsStream, toFile);
        // Throws IllegalArgumentException from Spring's Assert if the copy left no file behind.
        Assert.isTrue(toFile.exists(), Message.of("Resource not found, file: {}", toFile.getAbsolutePath()));
        log.info("success get file : {}, size: {}", toFile.getAbsolutePath(), FileUtils.size(toFile));
        return toFile;
    }

    public static KeyPath getDefaultMaterialKeyPathFromOss(String key) {
        // The key lies in the public bucket under creative/materialTpl/default, so key "a.png"
        // maps to creative/materialTpl/default/a.png.
        return KeyPath.of(BucketTypeEnum.PUBLIC, "creative", "materialTpl", "default", key);
    }

    /**
     * 将图片转为MD5
     *
     * @param bufferedImage 图片
     * @param formatName    格式
     * @return 图片的MD5
     */
    public static String getSignature(BufferedImage bufferedImage, String formatName) {
        Objects.requireNonNull(bufferedImage, "image is require!");
        // The initial capacity only presizes the buffer; larger encodings still grow it.
        try (ByteArrayOutputStream bos = new ByteArrayOutputStream(602000)) {
            ImageIO.write(bufferedImage, formatName, bos);
            bos.flush();
            // The hash covers the encoded bytes in formatName, so the same pixels written as PNG
            // and as JPEG give different signatures.
            return CipherUtils.md5(bos.toByteArray());
        } catch (IOException e) {
            // IOException is rethrown unchecked so that callers need no throws clause.
            throw new RuntimeException(e);
        }
    }
}
