/*
 * Renders a 20-second 1280x720 promotional video for one main car serial and two related serials,
 * plus a matching cover image, for a given domain. The record method loads the three serials'
 * details, display names and 400x300 photos, and fetches the domain's audio and start and end clip
 * templates. It then places a cover picture, the start clip, four generated stills and the end
 * clip on a single stage layer at fixed millisecond offsets. Each still comes from a helper that
 * loads a domain-specific template PNG, stamps the domain logo, and lays car photos and names at
 * fixed coordinates. getCoverImageBuilder repeats the same lookups without the video templates, so
 * the cover can be produced on its own.
 */
package cn.dalbelia.sem.toutiao.material.video.builder;

import cn.insmart.fx.common.lang.util.FileUtils;
import cn.insmart.fx.common.lang.util.StringUtils;
import cn.insmart.fx.image.builder.ImageBuilder;
import cn.insmart.fx.image.builder.ImageBuilder.ForegroundImageBuilder;
import cn.insmart.fx.image.builder.ImageBuilder.ImageLayer;
import cn.insmart.fx.image.builder.ImageBuilder.Position;
import cn.insmart.fx.image.builder.ImageBuilder.TextLayer;
import cn.insmart.fx.image.enums.FontEnum;
import cn.insmart.fx.image.utils.ImageTextUtils.TextStyleBuilder;
import cn.insmart.fx.oss.OssTemplate;
import cn.insmart.fx.video.element.MovieClipping;
import cn.insmart.fx.video.element.Picture;
import cn.insmart.fx.video.element.Point;
import cn.insmart.fx.video.recorder.Stage;
import cn.insmart.mp.auto.sdk.dto.SerialGroupStandardPicture;
import cn.dalbelia.sem.activity.api.facade.v1.ReplaceFacade;
import cn.dalbelia.sem.activity.api.facade.v1.dto.SerialDetailDTO;
import cn.dalbelia.sem.activity.api.facade.v1.enums.ReplaceIdTypeEnum;
import cn.dalbelia.sem.common.enums.DomainEnum;
import cn.dalbelia.sem.common.enums.ReplacePositionEnum;
import cn.dalbelia.sem.toutiao.material.exception.BuilderException;
import cn.dalbelia.sem.toutiao.material.property.MaterialProperties;
import cn.dalbelia.sem.toutiao.material.service.RelateSerialService;
import cn.dalbelia.sem.toutiao.material.util.MaterialUtils;

import java.awt.Color;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Objects;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * Spring component built on AbstractVideoBuilder; the services passed to the constructor are read
 * back through base-class getters such as getRelateSerialService.
 */
@Component
public class Video9Builder extends AbstractVideoBuilder {

    private static final Logger log = LoggerFactory.getLogger(Video9Builder.class);
    /**
     * Template image names are resolved per domain through MaterialUtils.getTplBufferedImage, not
     * read from disk directly.
     */
    private static final String COVER_TPL_IMAGE = "video-9-cover.png";
    /**
     * The %s slot is filled with 1 to 4 in this class: 1 and 2 for the brand stills without and
     * with other content, 3 for the main-serial still, 4 for the three-serial still.
     */
    private static final String DETAIL_TPL_IMAGE = "video-9-detail-%s.png";

    /**
     * Fixed suffixes for the output names; the prefix comes from the serial ids and the domain
     * folder.
     */
    private static final String FILE_NAME = "video-9.mp4";
    private static final String COVER_NAME = "video-9-cover.jpg";

    /**
     * Does nothing but pass the dependencies to the base class.
     */
    public Video9Builder(RelateSerialService relateSerialService,
                         ReplaceFacade replaceFacade, OssTemplate ossTemplate, MaterialProperties materialProperties) {
        super(relateSerialService, replaceFacade, ossTemplate, materialProperties);
    }

    @Override
    public String getCoverFileName(String serialIds, DomainEnum domainEnum) {
        // Example: ids "1,2,3" and an imageFolder of "f" give "1,2,3_f_video-9-cover.jpg", with no
        // directory part.
        return serialIds + "_" + domainEnum.imageFolder + "_" + COVER_NAME;
    }

    public static String getCoverTplImage() {
        return COVER_TPL_IMAGE;
    }

    /**
     * Example: pic 2 gives "video-9-detail-2.png"; the value is not range-checked, so any int
     * makes a name.
     */
    public static String getDetailBrandTplImage(int pic) {
        return String.format(DETAIL_TPL_IMAGE, pic);
    }

    @Override
    public String getFileName(String serialIds, DomainEnum domainEnum) {
        // Same scheme as the cover name, e.g. "1,2,3_f_video-9.mp4" for ids "1,2,3" and folder
        // "f".
        return serialIds + "_" + domainEnum.imageFolder + "_" + FILE_NAME;
    }

    /**
     * Expects serialIds[0] to be the main serial and [1] and [2] the left and right related
     * serials. Because output paths are built by plain string concatenation, saveDirectory must
     * end with a path separator. Returns the directory rather than the video path.
     */
    @Override
    public String record(DomainEnum domainEnum, Long[] serialIds, String saveDirectory)
            throws IOException, BuilderException {
        // These defaults point inside saveDirectory so that the finally block has files to pass to
        // the delete calls even when the method fails before the template lookups run.
        File mp3File = new File(saveDirectory, "audio-9.mp3");
        File startFile = new File(saveDirectory, "video-9-start.mp4");
        File endFile = new File(saveDirectory, "video-9-end.mp4");
        try {
            // Only indices 0 to 2 are read below, so fewer than three ids would fail on array
            // access.
            checkSerialLength(serialIds);
            long start = System.currentTimeMillis();
            log.info("get serial {}", serialIds);
            SerialDetailDTO mainSerial = getRelateSerialService().getSerial(serialIds[0]);
            log.info("get serial end {} {} {}", serialIds, System.currentTimeMillis() - start, mainSerial);
            // A missing serial throws NullPointerException with the id in the message, before any
            // template file is fetched.
            Objects.requireNonNull(mainSerial, "找不到车系 main id = " + serialIds[0]);
            SerialDetailDTO relateSerial1 = getRelateSerialService().getSerial(serialIds[1]);
            Objects.requireNonNull(relateSerial1, "找不到车系 relate1 id = " + serialIds[1]);
            SerialDetailDTO relateSerial2 = getRelateSerialService().getSerial(serialIds[2]);
            Objects.requireNonNull(relateSerial2, "找不到车系 relate2 id = " + serialIds[2]);
            // Each variable is replaced by whatever file the lookup returns; the finally block
            // deletes these returned files, not the defaults.
            mp3File = MaterialUtils.getTplFile(domainEnum, "audio-9.mp3", mp3File);
            startFile = MaterialUtils.getTplFile(domainEnum, "video-9-start.mp4", startFile);
            endFile = MaterialUtils.getTplFile(domainEnum, "video-9-end.mp4", endFile);

            // Names pass through the replacement service for the CREATIVE_IMAGE position, so the
            // text drawn on images may differ from the serial's raw name.
            String mainSerialName = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, mainSerial);
            String serialNameLeft = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, relateSerial1);
            String serialNameRight = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, relateSerial2);
            SerialGroupStandardPicture mainPic = getRelateSerialService().getStandardAutoPictures(serialIds[0]);
            SerialGroupStandardPicture relatePicLeft = getRelateSerialService().getStandardAutoPictures(serialIds[1]);
            SerialGroupStandardPicture relatePicRight = getRelateSerialService().getStandardAutoPictures(serialIds[2]);
            // Only the pid3 group's 400x300 photo URL is used for each serial; the URLs are handed
            // to ImageLayer as-is.
            String mainImageUrl = mainPic.getPid3().getPhoto400x300Url();
            String imageUrlLeft = relatePicLeft.getPid3().getPhoto400x300Url();
            String imageUrlRight = relatePicRight.getPid3().getPhoto400x300Url();
            // 创建舞台
            Stage stage = new Stage(1280, 720, 20 * 1000, 30.0, mp3File);
            // 创建图层
            Stage.Layer layer = stage.createLayer();
            // 封面图片
            ImageBuilder coverImageBuilder = tryCreateCoverImage(domainEnum, mainImageUrl, mainSerialName, imageUrlLeft, serialNameLeft, imageUrlRight, serialNameRight);
            // Cover fills the whole stage from 0 to 3000 ms.
            layer.add(0, 3 * 1000,
                    new Picture(coverImageBuilder.build(),
                            new Point(0d, 0d),
                            stage.getWidth(), stage.getHeight()));
            // No duration is given here; the next item starts at 12000 ms, so the 3 to 12 second
            // span belongs to this clip.
            layer.add(3 * 1000, new MovieClipping(
                    startFile,
                    new Point(0d, 0d), 1280, 720
            ));
            // 品牌图片1
            BufferedImage bufferedImage = tryCreateDetailBrandImage(domainEnum, false, mainSerial.getBrandId());
            // 12000 to 14000 ms: brand still from template 1.
            layer.add(12 * 1000, 2 * 1000,
                    new Picture(bufferedImage, new Point(0d, 0d), stage.getWidth(), stage.getHeight()));
            // 品牌图片2
            bufferedImage = tryCreateDetailBrandImage(domainEnum, true, mainSerial.getBrandId());
            // 14000 to 14500 ms: brand still from template 2.
            layer.add(14 * 1000, 500,
                    new Picture(bufferedImage, new Point(0d, 0d), stage.getWidth(), stage.getHeight()));
            // 车系图片1
            bufferedImage = tryCreateDetailSerialImage1(domainEnum, mainImageUrl, mainSerialName);
            // 14500 to 16500 ms: main-serial still from template 3.
            layer.add(14 * 1000 + 500, 2 * 1000,
                    new Picture(bufferedImage, new Point(0d, 0d), stage.getWidth(), stage.getHeight()));
            // 车系图片2
            bufferedImage = tryCreateDetailSerialImage2(domainEnum, mainImageUrl, mainSerialName, imageUrlLeft,
                    serialNameLeft, imageUrlRight, serialNameRight);
            // 16500 to 17000 ms: three-serial still from template 4, ending exactly where the end
            // clip begins.
            layer.add(16 * 1000 + 500, 500,
                    new Picture(bufferedImage, new Point(0d, 0d), stage.getWidth(), stage.getHeight()));

            // Starts at 17000 ms on a 20000 ms stage, leaving 3 seconds for the end clip.
            layer.add(17 * 1000, new MovieClipping(
                    endFile,
                    new Point(0d, 0d), 1280, 720
            ));
            // 添加图层
            stage.addLayer(layer);
            // Example: saveDirectory "/out/" with ids 1,2,3 and folder "f" gives
            // "/out/1,2,3_f_video-9.mp4".
            String tempVideo = saveDirectory + getFileName(StringUtils.join(serialIds, ","), domainEnum);
            String tempCover = saveDirectory + getCoverFileName(StringUtils.join(serialIds, ","), domainEnum);
            // 合成封面后保存封面图,录制视频文件
            tryCreateCoverImage(domainEnum, mainImageUrl, mainSerialName, imageUrlLeft, serialNameLeft, imageUrlRight, serialNameRight)
                    .save(tempCover);
            // The cover is saved before recording starts, so a recording failure still leaves the
            // cover file in place.
            stage.record(tempVideo, null);
            log.info("record finish. domain: {}, serialId: {}, file: {}", domainEnum, mainSerial.getId(), tempVideo);
            // Callers find the produced files by applying getFileName and getCoverFileName to this
            // directory.
            return saveDirectory;
        } finally {
            // deleteQuietly suppresses errors, so cleanup never masks the original exception or
            // the return value.
            FileUtils.deleteQuietly(mp3File);
            FileUtils.deleteQuietly(startFile);
            FileUtils.deleteQuietly(endFile);
        }
    }

    /**
     * Runs the same checks and lookups as record, but returns the builder unbuilt and fetches no
     * audio or clip templates, so there is nothing to clean up.
     */
    @Override
    public ImageBuilder getCoverImageBuilder(DomainEnum domainEnum, Long[] serialIds) throws IOException {
        checkSerialLength(serialIds);
        long start = System.currentTimeMillis();
        log.info("get serial {}", serialIds);
        SerialDetailDTO mainSerial = getRelateSerialService().getSerial(serialIds[0]);
        log.info("get serial end {} {} {}", serialIds, System.currentTimeMillis() - start, mainSerial);
        Objects.requireNonNull(mainSerial, "找不到车系 main id = " + serialIds[0]);
        SerialDetailDTO relateSerial1 = getRelateSerialService().getSerial(serialIds[1]);
        Objects.requireNonNull(relateSerial1, "找不到车系 relate1 id = " + serialIds[1]);
        SerialDetailDTO relateSerial2 = getRelateSerialService().getSerial(serialIds[2]);
        Objects.requireNonNull(relateSerial2, "找不到车系 relate2 id = " + serialIds[2]);

        String mainSerialName = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, mainSerial);
        String serialNameLeft = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, relateSerial1);
        String serialNameRight = getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, relateSerial2);
        SerialGroupStandardPicture mainPic = getRelateSerialService().getStandardAutoPictures(serialIds[0]);
        SerialGroupStandardPicture relatePicLeft = getRelateSerialService().getStandardAutoPictures(serialIds[1]);
        SerialGroupStandardPicture relatePicRight = getRelateSerialService().getStandardAutoPictures(serialIds[2]);
        String mainImageUrl = mainPic.getPid3().getPhoto400x300Url();
        String imageUrlLeft = relatePicLeft.getPid3().getPhoto400x300Url();
        String imageUrlRight = relatePicRight.getPid3().getPhoto400x300Url();
        return tryCreateCoverImage(domainEnum, mainImageUrl, mainSerialName, imageUrlLeft, serialNameLeft,
                imageUrlRight, serialNameRight);
    }

    /**
     * Composes the cover on the domain's cover template. The main photo sits near the horizontal
     * centre of the 1280-wide frame, with the left and right related photos at x 230 and 1060.
     * Photos go into the below list and names and logos into the above list.
     */
    protected ImageBuilder tryCreateCoverImage(final DomainEnum domainEnum,
                                               final String mainImageUrl,
                                               final String mainSerialName,
                                               final String serialImageUrlLeft,
                                               final String serialNameLeft,
                                               final String serialImageUrlRight,
                                               final String serialNameRight) throws IOException {
        final BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getCoverTplImage());

        ForegroundImageBuilder builder = new ForegroundImageBuilder(tpl);
        // MAI_CHE_BANG gets the white logo at the top left with height 57; every other domain gets
        // the colour logo bottom-centred with height 130. All four still helpers repeat this same
        // branch.
        if (DomainEnum.MAI_CHE_BANG.equals(domainEnum)) {
            builder.addAbovesLayer(new ImageLayer(Position.Type.TOP_LEFT, 23.0, 10.0, -1, 57,
                    MaterialUtils.getDomainLogoWhite(domainEnum)));
        } else {
            builder.addAbovesLayer(new ImageLayer(Position.Type.BOTTOM_CENTER, 100.0, 105.0, -1, 130,
                    MaterialUtils.getDomainLogoColor(domainEnum)));
        }
        // Main photo is 420 wide at x 650 with its name in 35pt at x 640. The side photos are 280
        // wide with 25pt names, and each name is a few pixels lower than its photo (-70 vs -65,
        // -85 vs -80).
        return builder
                .addBelowsLayer(new ImageLayer(Position.Type.BOTTOM_CENTER, 650, -48, 420, -1,
                        mainImageUrl))
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_CENTER, 640, -48,
                        TextStyleBuilder.create(mainSerialName,
                                FontEnum.HAN_YI_YA_KU_HEI_95J.of(35, Font.PLAIN), Color.WHITE)))
                .addBelowsLayer(new ImageLayer(Position.Type.BOTTOM_CENTER, 230, -65, 280, -1,
                        serialImageUrlLeft))
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_CENTER, 230, -70,
                        TextStyleBuilder.create(serialNameLeft,
                                FontEnum.HAN_YI_YA_KU_HEI_95J.of(25, Font.PLAIN), Color.WHITE)))
                .addBelowsLayer(new ImageLayer(Position.Type.BOTTOM_CENTER, 1060, -80, 280, -1,
                        serialImageUrlRight))
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_CENTER, 1060, -85,
                        TextStyleBuilder.create(serialNameRight,
                                FontEnum.HAN_YI_YA_KU_HEI_95J.of(25, Font.PLAIN), Color.WHITE)));
    }

    /**
     * Builds a brand still from the main serial's brand id; containOther only selects the
     * template.
     */
    protected BufferedImage tryCreateDetailBrandImage(final DomainEnum domainEnum,
                                                      boolean containOther,
                                                      long brandId) throws IOException {
        // Example: containOther true gives template "video-9-detail-2.png", false gives
        // "video-9-detail-1.png".
        final BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getDetailBrandTplImage(containOther ? 2 : 1));

        ForegroundImageBuilder builder = new ForegroundImageBuilder(tpl);
        if (DomainEnum.MAI_CHE_BANG.equals(domainEnum)) {
            builder.addAbovesLayer(new ImageLayer(Position.Type.TOP_LEFT, 23.0, 10.0, -1, 57,
                    MaterialUtils.getDomainLogoWhite(domainEnum)));
        } else {
            builder.addAbovesLayer(new ImageLayer(Position.Type.BOTTOM_CENTER, 100.0, 105.0, -1, 130,
                    MaterialUtils.getDomainLogoColor(domainEnum)));
        }
        // Brand logo is fetched by id from the serial service and drawn bottom-centred at x 640,
        // 440 up, with height 150.
        builder.addBelowsLayer(new ImageLayer(Position.Type.BOTTOM_CENTER, 640.0, -440.0, -1, 150,
                getRelateSerialService().getBrandLogo(brandId)));
        return builder.build();
    }

    // 车系图片1
    protected BufferedImage tryCreateDetailSerialImage1(final DomainEnum domainEnum,
                                                          final String mainImageUrl, final String mainSerialName) throws IOException {
        // Template 3 carries only the main serial.
        final BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getDetailBrandTplImage(3));

        ForegroundImageBuilder builder = new ForegroundImageBuilder(tpl);
        if (DomainEnum.MAI_CHE_BANG.equals(domainEnum)) {
            builder.addAbovesLayer(new ImageLayer(Position.Type.TOP_LEFT, 23.0, 10.0, -1, 57,
                    MaterialUtils.getDomainLogoWhite(domainEnum)));
        } else {
            builder.addAbovesLayer(new ImageLayer(Position.Type.BOTTOM_CENTER, 100.0, 105.0, -1, 130,
                    MaterialUtils.getDomainLogoColor(domainEnum)));
        }
        // Main photo 330 wide, centred at x 640, 280 up, with the name drawn at the same anchor in
        // 35pt.
        builder.addBelowsLayer(new ImageLayer(Position.Type.BOTTOM_CENTER, 640, -280, 330, -1,
                mainImageUrl))
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_CENTER, 640, -280,
                        TextStyleBuilder.create(mainSerialName,
                                FontEnum.HAN_YI_YA_KU_HEI_95J.of(35, Font.PLAIN), Color.WHITE)));
        return builder.build();
    }

    // 车系图片2
    protected BufferedImage tryCreateDetailSerialImage2(final DomainEnum domainEnum,
                                                          final String mainImageUrl,
                                                          final String mainSerialName,
                                                          final String serialImageUrlLeft,
                                                          final String serialNameLeft,
                                                          final String serialImageUrlRight,
                                                          final String serialNameRight) throws IOException {
        // Template 4 holds all three serials, reusing the main-serial placement from template 3.
        final BufferedImage tpl = MaterialUtils.getTplBufferedImage(domainEnum, getDetailBrandTplImage(4));

        ForegroundImageBuilder builder = new ForegroundImageBuilder(tpl);
        if (DomainEnum.MAI_CHE_BANG.equals(domainEnum)) {
            builder.addAbovesLayer(new ImageLayer(Position.Type.TOP_LEFT, 23.0, 10.0, -1, 57,
                    MaterialUtils.getDomainLogoWhite(domainEnum)));
        } else {
            builder.addAbovesLayer(new ImageLayer(Position.Type.BOTTOM_CENTER, 100.0, 105.0, -1, 130,
                    MaterialUtils.getDomainLogoColor(domainEnum)));
        }
        // Side photos are 300 wide at x 280 and 1000, 295 up, with 30pt names at 285 up; the main
        // photo and name match tryCreateDetailSerialImage1.
        builder.addBelowsLayer(new ImageLayer(Position.Type.BOTTOM_CENTER, 640, -280, 330, -1,
                mainImageUrl))
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_CENTER, 640, -280,
                        TextStyleBuilder.create(mainSerialName,
                                FontEnum.HAN_YI_YA_KU_HEI_95J.of(35, Font.PLAIN), Color.WHITE)))
                .addBelowsLayer(new ImageLayer(Position.Type.BOTTOM_CENTER, 280, -295, 300, -1,
                        serialImageUrlLeft))
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_CENTER, 280, -285,
                        TextStyleBuilder.create(serialNameLeft,
                                FontEnum.HAN_YI_YA_KU_HEI_95J.of(30, Font.PLAIN), Color.WHITE)))
                .addBelowsLayer(new ImageLayer(Position.Type.BOTTOM_CENTER, 1000, -295, 300, -1,
                        serialImageUrlRight))
                .addAbovesLayer(new TextLayer(Position.Type.BOTTOM_CENTER, 1000, -285,
                        TextStyleBuilder.create(serialNameRight,
                                FontEnum.HAN_YI_YA_KU_HEI_95J.of(30, Font.PLAIN), Color.WHITE)));
        return builder.build();
    }

    /**
     * Prints the template 3 name, "video-9-detail-3.png", and touches nothing else in the class.
     */
    public static void main(String[] args) {
        System.out.println(getDetailBrandTplImage(3));
    }

}
