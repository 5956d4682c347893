/*
 * Runs the material jobs in a @SpringBootTest the way a caller would: auto-configuration with the
 * activity Feign clients, is-sem-activity answered by a MockWebServer dispatcher, and storage and
 * the picture library pointed at temporary folders. A static initializer draws solid-color serial
 * and brand pictures and starts the server before Spring reads the dynamic properties. The tests
 * cover composition and upload of an image, every builder for every domain, which beans are
 * registered, show-image templates, the video timeline, related-serial selection with the bound
 * ban list, and the storage round trip. The server, the request log and both folders are shared by
 * all tests and removed at the end.
 */
package cn.dalbelia.sem.toutiao.material;

import static cn.dalbelia.sem.common.enums.DomainEnum.CHE_JIA_BAO;
import static cn.dalbelia.sem.common.enums.DomainEnum.MAI_CHE_BANG;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.dalbelia.sem.activity.api.facade.v1.EnableActivityFeignClients;
import cn.dalbelia.sem.activity.api.facade.v1.dto.SerialDetailDTO;
import cn.dalbelia.sem.common.enums.DomainEnum;
import cn.dalbelia.sem.toutiao.common.config.ToutiaoConfig;
import cn.dalbelia.sem.toutiao.material.enums.ShowImageBuilderEnum;
import cn.dalbelia.sem.toutiao.material.image.builder.AbstractImageBuilder;
import cn.dalbelia.sem.toutiao.material.image.builder.Image21Builder;
import cn.dalbelia.sem.toutiao.material.image.showbuilder.ShowImage09Builder;
import cn.dalbelia.sem.toutiao.material.image.showbuilder.ShowImage12Builder;
import cn.dalbelia.sem.toutiao.material.image.showbuilder.ShowImageBaseBuilder;
import cn.dalbelia.sem.toutiao.material.service.RelateSerialService;
import cn.dalbelia.sem.toutiao.material.video.builder.Video9Builder;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.stream.Collectors;

import javax.imageio.ImageIO;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.Configuration;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;
import org.springframework.util.FileSystemUtils;

/**
 * The jobs as a caller runs them: the auto-configurations with the activity clients, is-sem-activity
 * played by a MockWebServer, the storage and picture library in local folders.
 */
@SpringBootTest(classes = MaterialJobsTest.Caller.class, properties = {
        "spring.main.web-application-type=none",
        "sem.toutiao.config.material.ban-manufacturer-id-array=66"})
class MaterialJobsTest {

    // Serials 1 to 3 are the input of every builder; joined as "1,2,3", they prefix every file
    // name.
    private static final Long[] IDS = {1L, 2L, 3L};
    // A copy-on-write list, because the dispatcher adds to it on server threads while tests stream
    // it. Requests pile up across tests, so tests search it rather than index into it.
    private static final List<RecordedRequest> REQUESTS = new CopyOnWriteArrayList<>();
    private static final MockWebServer SERVER = new MockWebServer();
    // Created as the class loads, so both paths exist before the dynamic properties are read.
    private static final Path OSS = tempDir("oss");
    private static final Path AUTO = tempDir("auto");

    @Configuration
    @EnableAutoConfiguration
    @EnableActivityFeignClients
    static class Caller {
    }

    static {
        // The static block runs before the context starts, so the pictures exist when builders
        // read them and getPort is valid when properties() is evaluated.
        try {
            // Serial pictures are red, green and blue 400×300 images at serial/<id>.png. The brand
            // ids 10, 20 and 30 match the id×10 brands that answer gives serials 1 to 3.
            picture(AUTO.resolve("serial/1.png"), Color.RED, 400, 300);
            picture(AUTO.resolve("serial/2.png"), Color.GREEN, 400, 300);
            picture(AUTO.resolve("serial/3.png"), Color.BLUE, 400, 300);
            for (int brand : new int[]{10, 20, 30}) {
                picture(AUTO.resolve("brand/" + brand + ".png"), Color.ORANGE, 120, 60);
            }
            // A dispatcher answers by path whatever the number and order of calls, where a queue
            // would not, and it records every request.
            SERVER.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    REQUESTS.add(request);
                    return answer(request.getRequestUrl());
                }
            });
            SERVER.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            // A static initializer cannot throw a checked exception, so the IOException is
            // wrapped.
            throw new UncheckedIOException(e);
        }
    }

    @DynamicPropertySource
    static void properties(DynamicPropertyRegistry registry) {
        // The suppliers are read when the context starts, after the static block has started the
        // server.
        registry.add("service.direct-url.is-sem-activity", () -> "http://127.0.0.1:" + SERVER.getPort());
        registry.add("stub.oss.local-root", OSS::toString);
        registry.add("stub.auto.local-dir", AUTO::toString);
    }

    @AfterAll
    static void stop() throws IOException {
        SERVER.shutdown();
        // Removes the folders created at class load, with everything the tests stored in them.
        FileSystemUtils.deleteRecursively(OSS);
        FileSystemUtils.deleteRecursively(AUTO);
    }

    @Autowired
    ApplicationContext context;

    @Autowired
    Image21Builder image21;

    @Autowired
    Video9Builder video9;

    @Autowired
    RelateSerialService relateSerialService;

    @Test
    void image21ComposesPhotosAndOwnCaptionsAndStoresItUnderTheManufacturer(@TempDir Path tmp) throws Exception {

        // Manufacturer 99 and a temporary working folder are passed in; the returned path is
        // relative to public/creative, namely "/99/<ids>_<domain value>_big-21.jpg".
        String path = image21.saveImage(image21.getImageBuilder(CHE_JIA_BAO, IDS), CHE_JIA_BAO, "1,2,3", 99L, tmp.toString());

        assertEquals("/99/1,2,3_chejiabao_big-21.jpg", path);
        // The upload lands under the storage root at public/creative/<manufacturer>.
        BufferedImage image = ImageIO.read(OSS.resolve("public/creative/99/1,2,3_chejiabao_big-21.jpg").toFile());
        assertEquals(1280, image.getWidth());
        assertEquals(720, image.getHeight());
        // Serial 1 fills the middle (x 640), serial 2 the right (x 1030) and serial 3 the left (x
        // 250), each checked within assertColor's tolerance.
        assertColor(Color.RED, image.getRGB(640, 300));
        assertColor(Color.GREEN, image.getRGB(1030, 300));
        assertColor(Color.BLUE, image.getRGB(250, 300));
        // The working copy in the temporary folder is gone after the upload.
        assertFalse(Files.exists(tmp.resolve("1,2,3_chejiabao_big-21.jpg")));
        // The replace lookup for serial 1 carries channel, position and idType as query
        // parameters; answer gives it a 404, and only the request itself is checked.
        HttpUrl replace = REQUESTS.stream().map(RecordedRequest::getRequestUrl)
                .filter(url -> url.encodedPath().equals("/rpc/v1/replaces/1")).findFirst().orElseThrow();
        assertEquals("TOUTIAO_FEEDS_SINGLE", replace.queryParameter("channel"));
        assertEquals("CREATIVE_IMAGE", replace.queryParameter("position"));
        assertEquals("SERIAL", replace.queryParameter("idType"));
        // "B" (serial 2) under the right car is narrower than the long name of serial 3 under the left one
        assertTrue(darkColumns(image, 840, 1260) < darkColumns(image, 30, 450));
    }

    @Test
    void everyImageBuilderStoresItsImageForEveryDomain(@TempDir Path tmp) throws Exception {
        // Every AbstractImageBuilder bean is run for every DomainEnum value; each stored file must
        // be "/99/" plus getFileName and must decode as an image.
        for (AbstractImageBuilder builder : context.getBeansOfType(AbstractImageBuilder.class).values()) {
            for (DomainEnum domain : DomainEnum.values()) {
                String fileName = builder.getFileName("1,2,3", domain);
                assertEquals("/99/" + fileName,
                        builder.saveImage(builder.getImageBuilder(domain, IDS), domain, "1,2,3", 99L, tmp.toString()));
                // ImageIO.read returns null for data it cannot decode, so a non-null result proves
                // an image; the file name is the failure message.
                assertNotNull(ImageIO.read(OSS.resolve("public/creative/99/" + fileName).toFile()), fileName);
            }
        }
    }

    @Test
    void autoConfigurationRegistersTheBuildersACallerFindsByName() throws Exception {
        Map<String, AbstractImageBuilder> images = context.getBeansOfType(AbstractImageBuilder.class);
        // Pins the registration at 31 image builders, 12 show-image builders, one Video9Builder
        // and one RelateSerialService.
        assertEquals(31, images.size());
        assertEquals(12, context.getBeansOfType(ShowImageBaseBuilder.class).size());
        assertEquals(1, context.getBeansOfType(Video9Builder.class).size());
        assertEquals(1, context.getBeansOfType(RelateSerialService.class).size());
        // Each builder class must load by IMAGE_BUILDER_PACKAGE plus its simple name, so it lives
        // directly in that package; assertSame compares the Class objects.
        for (AbstractImageBuilder builder : images.values()) {
            assertSame(builder.getClass(),
                    Class.forName(ToutiaoConfig.IMAGE_BUILDER_PACKAGE + "." + builder.getClass().getSimpleName()));
        }
        assertSame(Video9Builder.class, Class.forName(ToutiaoConfig.VIDEO_BUILDER_PACKAGE + "." + Video9Builder.class.getSimpleName()));
    }

    @Test
    void everyShowImageBuilderDrawsItsTemplate() throws Exception {
        // A fixed date keeps the drawn text the same on every run.
        LocalDateTime date = LocalDateTime.of(2024, 5, 1, 0, 0);
        // For each template the bean is looked up by its class, its template file name must equal
        // the description, and the built image must have the template's size and at least one
        // opaque pixel.
        for (ShowImageBuilderEnum template : ShowImageBuilderEnum.values()) {
            ShowImageBaseBuilder builder = context.getBean(template.getBuilderClass());
            assertEquals(template.getDescription(), builder.getTplFileName());
            BufferedImage image = builder.getImageBuilder(CHE_JIA_BAO, "广州市", date, "T", "5月1日", "广州").build();
            assertEquals(template.getWidth().intValue(), image.getWidth());
            assertEquals(template.getHeight().intValue(), image.getHeight());
            assertTrue(hasOpaquePixel(image), template.name());
        }
        // ShowImage12Builder throws a RuntimeException with exactly this message when asked for an
        // image.
        assertEquals("12图先不做", assertThrows(RuntimeException.class, () -> context.getBean(ShowImage12Builder.class)
                .getImageBuilder(CHE_JIA_BAO, "广州市", date, "T", "5月1日", "广州")).getMessage());
        // A null date makes ShowImage09Builder throw a NullPointerException.
        assertThrows(NullPointerException.class, () -> context.getBean(ShowImage09Builder.class)
                .getImageBuilder(CHE_JIA_BAO, "广州市", null, "T", "5月1日", "广州"));
    }

    @Test
    void video9RecordsItsTimelineAndCoverAndUploadsTheVideo(@TempDir Path dir) throws Exception {

        // record returns the folder it was given, with its trailing slash.
        assertEquals(dir + "/", video9.record(MAI_CHE_BANG, IDS, dir + "/"));

        // The cover is named <ids>_<domain value>_video-9-cover.jpg and is 1280×720.
        BufferedImage cover = ImageIO.read(dir.resolve("1,2,3_maichebang_video-9-cover.jpg").toFile());
        assertEquals(1280, cover.getWidth());
        assertEquals(720, cover.getHeight());
        File video = dir.resolve("1,2,3_maichebang_video-9.mp4").toFile();
        // The video file is read as lines of text; the first line is skipped, and each later line
        // starts with its kind, its start in ms and then a duration or a clip name.
        List<String> timeline = Files.readAllLines(video.toPath());
        // Starts chain from durations: 0+3000 begins the start clip, 12000+2000 = 14000, +500 =
        // 14500, +2000 = 16500, +500 = 17000, where the end clip begins. The start clip therefore
        // spans 9000 ms.
        List<String> expected = List.of("picture 0 3000", "clip 3000 video-9-start.mp4", "picture 12000 2000",
                "picture 14000 500", "picture 14500 2000", "picture 16500 500", "clip 17000 video-9-end.mp4");
        assertEquals(expected.size() + 1, timeline.size());
        for (int i = 0; i < expected.size(); i++) {
            // The trailing space in startsWith lets each line carry further fields after these.
            assertTrue(timeline.get(i + 1).startsWith(expected.get(i) + " "), timeline.get(i + 1));
        }
        // The audio and clips copied into the folder for recording are deleted afterwards.
        for (String copy : new String[]{"audio-9.mp3", "video-9-start.mp4", "video-9-end.mp4"}) {
            assertFalse(Files.exists(dir.resolve(copy)), copy);
        }

        // save uploads to public/creative/99, returns "/99/<name>", keeps the content
        // byte-for-byte and deletes the local file.
        assertEquals("/99/" + video.getName(), video9.save(video, 99L, "v"));
        assertEquals(timeline, Files.readAllLines(OSS.resolve("public/creative/99/" + video.getName())));
        assertFalse(video.exists());
        // A source that does not exist throws UncheckedIOException and stores nothing.
        assertThrows(UncheckedIOException.class, () -> video9.save(new File(dir.toFile(), "missing.mp4"), 99L, "m"));
        assertFalse(Files.exists(OSS.resolve("public/creative/99/missing.mp4")));
    }

    @Test
    void relatedSerialsKeepTheMainThenOnePerBrandOutsideTheBoundBanList() {
        // Serial 1 comes first, then competitors from compete/1 in order. 21 is taken for brand
        // 20, 22 is skipped as a second serial of brand 20, 31 is skipped because manufacturer 66
        // is in the bound ban list, and 41 is taken for brand 40. That reaches 3, so 51 is left
        // out.
        List<Long> ids = relateSerialService.getRelateSerialDTOListBySerialId(1L, 3).stream()
                .map(SerialDetailDTO::getId).collect(Collectors.toList());

        assertEquals(List.of(1L, 21L, 41L), ids);
        // The competitor list is requested with limit 15 even though only 3 serials are wanted.
        assertTrue(REQUESTS.stream().anyMatch(r -> r.getPath().equals("/rpc/v1/auto/serials/compete/1?limit=15")));
    }

    @Test
    void defaultMaterialsGoToAndComeFromStorage(@TempDir Path tmp) throws Exception {
        // putFileToStorage stores under public/creative/materialTpl/default/<name>.
        // getFileFromStorage fills and returns the same File passed in, and for an absent name it
        // throws and leaves no file behind.
        byte[] bytes = {1, 2, 3};
        File source = Files.write(tmp.resolve("t.png"), bytes).toFile();

        image21.putFileToStorage("t.png", source);

        assertArrayEquals(bytes, Files.readAllBytes(OSS.resolve("public/creative/materialTpl/default/t.png")));
        File dest = tmp.resolve("got.png").toFile();
        assertSame(dest, image21.getFileFromStorage("t.png", dest));
        assertArrayEquals(bytes, Files.readAllBytes(dest.toPath()));
        File absent = tmp.resolve("absent.png").toFile();
        assertThrows(UncheckedIOException.class, () -> image21.getFileFromStorage("absent.png", absent));
        assertFalse(absent.exists());
    }

    // Only serial 1 has a competitor list; serials 1 to 3 answer with brand id×10 and manufacturer
    // 99; any other path gets a 404.
    private static MockResponse answer(HttpUrl url) {
        String path = url.encodedPath();
        if (path.equals("/rpc/v1/auto/serials/compete/1")) {
            return json("[" + serial(21, 20, 99) + "," + serial(22, 20, 99) + "," + serial(31, 30, 66) + ","
                    + serial(41, 40, 99) + "," + serial(51, 50, 99) + "]");
        }
        // The class matches a single digit, so a path such as /serials/21 does not match.
        if (path.matches("/rpc/v1/auto/serials/[123]")) {
            int id = Integer.parseInt(path.substring(path.lastIndexOf('/') + 1));
            return json(serial(id, id * 10, 99));
        }
        return new MockResponse().setResponseCode(404);
    }

    private static String serial(int id, int brandId, int manufacturerId) {
        // Serial 1 is "A", serial 2 is "B" and serial 3 a twelve-letter name, so their captions
        // differ in width; others are "S" plus the id. Brand and manufacturer names are b or m
        // plus the id.
        String name = id == 1 ? "A" : id == 2 ? "B" : id == 3 ? "CCCCCCCCCCCC" : "S" + id;
        return String.format("{\"id\":%d,\"name\":\"%s\",\"brandId\":%d,\"brandName\":\"b%d\","
                + "\"manufacturerId\":%d,\"manufacturerName\":\"m%d\"}", id, name, brandId, brandId, manufacturerId, manufacturerId);
    }

    private static MockResponse json(String body) {
        return new MockResponse().setHeader("Content-Type", "application/json").setBody(body);
    }

    // Wraps the IOException so the helper can initialize static fields.
    private static Path tempDir(String prefix) {
        try {
            return Files.createTempDirectory(prefix);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // Fills the whole picture with one color and creates the parent folders before writing the
    // PNG.
    private static void picture(Path file, Color color, int width, int height) throws IOException {
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(color);
        g.fillRect(0, 0, width, height);
        g.dispose();
        Files.createDirectories(file.getParent());
        ImageIO.write(image, "png", file.toFile());
    }

    // Each channel may differ by less than 40, which absorbs JPEG compression.
    private static void assertColor(Color expected, int rgb) {
        Color actual = new Color(rgb);
        assertTrue(Math.abs(expected.getRed() - actual.getRed()) < 40
                && Math.abs(expected.getGreen() - actual.getGreen()) < 40
                && Math.abs(expected.getBlue() - actual.getBlue()) < 40, expected + " != " + actual);
    }

    // Counts the columns between fromX and toX in which any pixel of rows 470 to 500 has R+G+B
    // below 300. The break counts a column once, so the result is the width of dark caption text
    // in pixels.
    private static int darkColumns(BufferedImage image, int fromX, int toX) {
        int columns = 0;
        for (int x = fromX; x <= toX; x++) {
            for (int y = 470; y <= 500; y++) {
                Color c = new Color(image.getRGB(x, y));
                if (c.getRed() + c.getGreen() + c.getBlue() < 300) {
                    columns++;
                    break;
                }
            }
        }
        return columns;
    }

    // getRGB puts alpha in the top byte, so >>> 24 yields 0 to 255 and any non-zero value is an
    // opaque or partly opaque pixel.
    private static boolean hasOpaquePixel(BufferedImage image) {
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                if ((image.getRGB(x, y) >>> 24) != 0) {
                    return true;
                }
            }
        }
        return false;
    }
}
