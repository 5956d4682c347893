/*
 * Stand-in for the maker's car-data SDK (not published): only the members this project calls.
 * A local picture library: <dir>/serial/<serialId>.png is a serial's picture, <dir>/brand/<brandId>.png a brand's logo.
 */
package cn.insmart.mp.auto.sdk;

import cn.insmart.mp.auto.sdk.dto.SerialGroupStandardPicture;
import cn.insmart.mp.auto.sdk.exception.AutoSdkException;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.file.Path;

import javax.imageio.ImageIO;

public class AutoApi {

    private final Path dir;

    public AutoApi(Path dir) {
        this.dir = dir;
    }

    public SerialGroupStandardPicture getStandardAutoPictures(long serialId) {
        File file = dir.resolve("serial").resolve(serialId + ".png").toFile();
        if (!file.isFile()) {
            throw new AutoSdkException("no standard picture of serial " + serialId);
        }
        String url = file.toURI().toString();
        SerialGroupStandardPicture.StandardPicture picture = new SerialGroupStandardPicture.StandardPicture();
        picture.setPhotoUrl(url);
        picture.setPhoto800x600Url(url);
        picture.setPhoto400x300Url(url);
        SerialGroupStandardPicture pictures = new SerialGroupStandardPicture();
        pictures.setPid2(picture);
        pictures.setPid3(picture);
        return pictures;
    }

    public BufferedImage getBrandLogo(long brandId) throws IOException {
        File file = dir.resolve("brand").resolve(brandId + ".png").toFile();
        BufferedImage logo = ImageIO.read(file);
        if (logo == null) {
            throw new IOException("unreadable logo of brand " + brandId);
        }
        return logo;
    }
}
