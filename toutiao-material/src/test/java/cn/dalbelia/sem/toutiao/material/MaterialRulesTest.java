/*
 * Exercises the material builders, the related-serial service and MaterialUtils against Mockito
 * mocks, and asserts results along with exact exception types and messages. The four mocks are
 * instance fields, so under JUnit's default per-method lifecycle each test starts with unstubbed
 * mocks. Unstubbed calls return Mockito's defaults: null for plain objects and empty lists for
 * lists. Builders are built directly on these mocks and a fresh MaterialProperties, and each test
 * stubs first and then calls, with a later stub replacing an earlier one. The serial helper writes
 * ids into names with the S, b and m prefixes, so an asserted string shows which fallback name was
 * chosen.
 */
package cn.dalbelia.sem.toutiao.material;

import static cn.dalbelia.sem.common.enums.DomainEnum.CHE_JIA_BAO;
import static cn.dalbelia.sem.common.enums.DomainEnum.DI_SHANG_PAO;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyLong;
import static org.mockito.ArgumentMatchers.eq;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import cn.dalbelia.sem.activity.api.facade.v1.AutoSerialFacade;
import cn.dalbelia.sem.activity.api.facade.v1.ReplaceFacade;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ReplaceDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.SerialDetailDTO;
import cn.dalbelia.sem.activity.api.facade.v1.enums.ReplaceIdTypeEnum;
import cn.dalbelia.sem.common.enums.DomainEnum;
import cn.dalbelia.sem.common.enums.ReplacePositionEnum;
import cn.dalbelia.sem.toutiao.common.enums.MpVideoTemplateEnum;
import cn.dalbelia.sem.toutiao.material.bo.MaterialInterface;
import cn.dalbelia.sem.toutiao.material.builder.BaseMaterialBuilder;
import cn.dalbelia.sem.toutiao.material.image.builder.AbstractImageBuilder;
import cn.dalbelia.sem.toutiao.material.image.builder.Image21Builder;
import cn.dalbelia.sem.toutiao.material.property.MaterialProperties;
import cn.dalbelia.sem.toutiao.material.service.RelateSerialService;
import cn.dalbelia.sem.toutiao.material.service.impl.RelateSerialServiceImpl;
import cn.dalbelia.sem.toutiao.material.util.MaterialUtils;
import cn.dalbelia.sem.toutiao.material.video.builder.AbstractVideoBuilder;
import cn.dalbelia.sem.toutiao.material.video.builder.Video9Builder;
import cn.insmart.fx.image.builder.ImageBuilder;
import cn.insmart.fx.oss.OssTemplate;
import cn.insmart.mp.auto.sdk.AutoApi;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The rules and error paths, through the builders and the service built on mocks.
 */
class MaterialRulesTest {

    private final RelateSerialService relate = mock(RelateSerialService.class);
    private final ReplaceFacade replaceFacade = mock(ReplaceFacade.class);
    private final OssTemplate oss = mock(OssTemplate.class);
    /**
     * Only the related-serial service test uses this facade; the builders take the other three
     * mocks.
     */
    private final AutoSerialFacade facade = mock(AutoSerialFacade.class);

    @Test
    void builderChecksIdsAndSerialsAndReplacesNames() throws Exception {
        Image21Builder builder = new Image21Builder(relate, replaceFacade, oss, new MaterialProperties());
        // Fewer than three serial ids is rejected before any lookup, and only the message prefix
        // is compared.
        assertTrue(assertThrows(IllegalArgumentException.class, () -> builder.getImageBuilder(CHE_JIA_BAO, new Long[]{1L, 2L}))
                .getMessage().startsWith("SerialIds length 2 is too short. min length is 3"));
        // Three ids pass the length check, but with nothing stubbed no serial is found for id 1,
        // so an NPE names that id.
        assertEquals("找不到车系ID = 1", assertThrows(NullPointerException.class,
                () -> builder.getImageBuilder(CHE_JIA_BAO, new Long[]{1L, 2L, 3L})).getMessage());

        SerialDetailDTO serial = serial(1, 10, 99);
        // A failing replace facade is not propagated: the name falls back to the serial's own
        // name, S1.
        when(replaceFacade.getDisplace(any(), any(), any(), any())).thenThrow(new IllegalStateException("down"));
        assertEquals("S1", builder.getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, serial));
        ReplaceDTO replace = new ReplaceDTO();
        replace.setSerialReplace("X");
        // doReturn is used because when(...).thenReturn would first call the stub, which currently
        // throws.
        doReturn(replace).when(replaceFacade).getDisplace(any(), any(), any(), any());
        assertEquals("X", builder.getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.SERIAL, serial));
        // A blank replacement does not win: with BRAND as the id type the result is the brand name
        // b10.
        replace.setSerialReplace(" ");
        assertEquals("b10", builder.getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.BRAND, serial));
        // A null DTO from the facade also falls back, here to the manufacturer name m99.
        doReturn(null).when(replaceFacade).getDisplace(any(), any(), any(), any());
        assertEquals("m99", builder.getReplacedName(ReplacePositionEnum.CREATIVE_IMAGE, ReplaceIdTypeEnum.MANUFACTURER, serial));
    }

    @Test
    void failedUploadReachesTheCallerAndRemovesTheTempFile(@TempDir Path tmp) throws Exception {
        AbstractImageBuilder builder = new Image21Builder(relate, replaceFacade, oss, new MaterialProperties());
        // Every upload throws the checked IOException, and each call below surfaces it in its own
        // way.
        when(oss.putObject(any(), any(), any())).thenThrow(new IOException("down"));
        ImageBuilder image = new ImageBuilder.ForegroundImageBuilder(new BufferedImage(4, 4, BufferedImage.TYPE_INT_ARGB));

        // saveImage rethrows the upload's IOException unchanged, message included.
        assertEquals("down", assertThrows(IOException.class,
                () -> builder.saveImage(image, CHE_JIA_BAO, "1,2,3", 99L, tmp.toString())).getMessage());
        // After the failed upload, no local jpg named from the ids, the domain and the template is
        // left in the directory.
        assertFalse(Files.exists(tmp.resolve("1,2,3_chejiabao_big-21.jpg")));
        // One byte of content is enough, since the upload is stubbed to fail.
        File material = Files.write(tmp.resolve("t.png"), new byte[]{1}).toFile();
        // putFileToStorage wraps the same IOException in an UncheckedIOException instead.
        assertThrows(UncheckedIOException.class, () -> builder.putFileToStorage("t.png", material));

        AbstractVideoBuilder video = new Video9Builder(relate, replaceFacade, oss, new MaterialProperties());
        File clip = Files.write(tmp.resolve("v.mp4"), new byte[]{1}).toFile();
        // The video builder's save and saveCover also wrap the failure as an UncheckedIOException.
        assertThrows(UncheckedIOException.class, () -> video.save(clip, 99L, "v"));
        File cover = Files.write(tmp.resolve("v.jpg"), new byte[]{1}).toFile();
        assertThrows(UncheckedIOException.class, () -> video.saveCover(cover, 99L, "v.jpg"));
    }

    @Test
    void video9StopsAtAMissingRelatedSerial() {
        Video9Builder builder = new Video9Builder(relate, replaceFacade, oss, new MaterialProperties());
        // Only the main serial 1 resolves; id 2 gets null from the mock, so record stops there
        // with an NPE naming it.
        when(relate.getSerial(1L)).thenReturn(serial(1, 10, 99));

        assertEquals("找不到车系 relate1 id = 2", assertThrows(NullPointerException.class,
                () -> builder.record(DomainEnum.MAI_CHE_BANG, new Long[]{1L, 2L, 3L}, "/nowhere/")).getMessage());
    }

    @Test
    void relatedSerialsFallBackAndSkipBannedOnes() {
        MaterialProperties properties = new MaterialProperties();
        // Serial 22 is banned, so it never appears in a result.
        properties.setBanSerialIdArray(new Long[]{22L});
        RelateSerialServiceImpl service = new RelateSerialServiceImpl(facade, mock(AutoApi.class), properties);
        // Any id resolves to a serial with brand 10 and manufacturer 1.
        when(facade.getSerial(anyLong())).thenAnswer(call -> serial(call.<Long>getArgument(0).intValue(), 10, 1));

        // getCompeteSerial is unstubbed here and returns an empty list, so the main serial is
        // followed by the fixed ids 2313 and 7951.
        assertEquals(List.of(1L, 2313L, 7951L), ids(service.getRelateSerialDTOListBySerialId(1L, 3)));
        // Competitors 5 and 6 leave the result unchanged, so neither is taken as a related serial.
        when(facade.getCompeteSerial(1L, 15)).thenReturn(List.of(serial(5, 10, 1), serial(6, 10, 1)));
        assertEquals(List.of(1L, 2313L, 7951L), ids(service.getRelateSerialDTOListBySerialId(1L, 3)));
        // Here 22, which is banned, and 23 are left out, and 24 and 25 fill the two slots after
        // the main serial; 15 is the count requested of getCompeteSerial in each case.
        when(facade.getCompeteSerial(1L, 15)).thenReturn(List.of(serial(22, 20, 1), serial(23, 30, 577),
                serial(24, 40, 1), serial(25, 50, 1)));
        assertEquals(List.of(1L, 24L, 25L), ids(service.getRelateSerialDTOListBySerialId(1L, 3)));
        // The id string is the same selection joined by commas: the main serial plus one related
        // serial.
        assertEquals("1,24", service.getRelateSerialId(1L, 2));
        // Given DTOs, their ids are joined in list order.
        assertEquals("1,2,3", service.getRelateSerialId(List.of(serial(1, 1, 1), serial(2, 1, 1), serial(3, 1, 1))));
        // Ids parsed from a comma string come back in that string's order, not sorted.
        assertEquals(List.of(3L, 1L), ids(service.getRelateSerialDTOListByIds("3,1")));

        // eq(9L) limits the override to id 9; a missing main serial raises
        // IllegalArgumentException instead of yielding an empty list.
        when(facade.getSerial(eq(9L))).thenReturn(null);
        assertTrue(assertThrows(IllegalArgumentException.class, () -> service.getRelateSerialDTOListBySerialId(9L, 3))
                .getMessage().startsWith("getRelateSerial, mainSerial is null"));
    }

    @Test
    void templatesComeFromTheDomainFolderThenDefault() throws Exception {
        // CHE_JIA_BAO falls back to the default big-30.png, which is 690 by 388.
        BufferedImage fallback = MaterialUtils.getTplBufferedImage(CHE_JIA_BAO, "big-30.png");
        assertEquals(690, fallback.getWidth());
        assertEquals(388, fallback.getHeight());
        // sample.png resolves per domain, and the widths 2 and 1 show which file was read.
        assertEquals(2, MaterialUtils.getTplBufferedImage(DI_SHANG_PAO, "sample.png").getWidth());
        assertEquals(1, MaterialUtils.getTplBufferedImage(CHE_JIA_BAO, "sample.png").getWidth());
        // A file that is found nowhere gives an NPE naming both the domain and the file.
        assertEquals("Resource not found, domain: chejiabao, fileName: absent.png", assertThrows(NullPointerException.class,
                () -> MaterialUtils.getTplBufferedImage(CHE_JIA_BAO, "absent.png")).getMessage());
        // The logo lookup for an unknown domain folder also fails with an NPE.
        assertThrows(NullPointerException.class, () -> MaterialUtils.getDomainLogo("nofolder", null));
    }

    @Test
    void signatureIsTheMd5OfTheEncodedImage() {
        BufferedImage image = new BufferedImage(3, 3, BufferedImage.TYPE_INT_RGB);
        // The image is encoded in the given format and the bytes are hashed, giving 32 lowercase
        // hex digits. The result repeats for the same input but differs between png and bmp for
        // the same pixels.
        String png = MaterialUtils.getSignature(image, "png");
        assertTrue(png.matches("[0-9a-f]{32}"));
        assertEquals(png, MaterialUtils.getSignature(image, "png"));
        assertNotEquals(png, MaterialUtils.getSignature(image, "bmp"));
    }

    @Test
    void readinessPushAndSizeChecks() {
        // Pushed, finished, and exactly 1,500,000 in size.
        Item ready = new Item(true, true, 1_500_000L);
        // An empty list counts as all ready; a null element, an unpushed item or an unfinished
        // item makes the check false.
        assertTrue(MaterialUtils.isMaterialAllReady(Collections.emptyList()));
        assertFalse(MaterialUtils.isMaterialAllReady(Arrays.asList(ready, null)));
        assertFalse(MaterialUtils.isMaterialAllReady(List.of(ready, new Item(false, true, 1L))));
        assertFalse(MaterialUtils.isMaterialAllReady(List.of(ready, new Item(true, false, 1L))));
        // The all-pushed check ignores finishing: an item that is pushed but unfinished still
        // passes.
        assertTrue(MaterialUtils.isMaterialAllPush(List.of(ready, new Item(true, false, 1L))));
        // These pin the size check's boundary: 1,500,000 reports an error, while 1,500,001 and a
        // null size do not.
        assertTrue(MaterialUtils.isAnyImageSizeError(List.of(ready)));
        assertFalse(MaterialUtils.isAnyImageSizeError(List.of(new Item(true, true, 1_500_001L))));
        assertFalse(MaterialUtils.isAnyImageSizeError(List.of(new Item(true, true, null))));
    }

    @Test
    void videoBuilderNamesListClassesThenTemplates() {
        // The third constructor argument is null and the image maps are empty, so only the two
        // video maps feed the name list.
        BaseMaterialBuilder builder = new BaseMaterialBuilder(replaceFacade, relate, null) {
            @Override
            public Map<Class<? extends AbstractImageBuilder>, String> getImageBuilderMap() {
                return Map.of();
            }

            @Override
            public Map<String, Long[]> getBuilderTempId() {
                return Map.of();
            }

            @Override
            public Map<Class<? extends AbstractVideoBuilder>, String> getVideoBuilderMap() {
                return Map.of(Video9Builder.class, "video");
            }

            @Override
            public Map<MpVideoTemplateEnum, String> getMpVideoBuilderMap() {
                return Map.of(MpVideoTemplateEnum.B_S0001_TZ3_0, "template");
            }
        };

        // Names list the video builder classes' simple names first, then the template enum
        // constants' names.
        assertEquals(List.of("Video9Builder", "B_S0001_TZ3_0"), builder.getVideoBuilderNameList());
    }

    /**
     * Reduces DTOs to ids so that lists can be compared in order.
     */
    private static List<Long> ids(List<SerialDetailDTO> serials) {
        return serials.stream().map(SerialDetailDTO::getId).collect(Collectors.toList());
    }

    /**
     * Names carry their ids, so an assertion shows whether the serial, brand or manufacturer name
     * was picked.
     */
    private static SerialDetailDTO serial(int id, int brandId, int manufacturerId) {
        SerialDetailDTO serial = new SerialDetailDTO((long) id, "S" + id);
        serial.setBrandId((long) brandId);
        serial.setBrandName("b" + brandId);
        serial.setManufacturerId((long) manufacturerId);
        serial.setManufacturerName("m" + manufacturerId);
        return serial;
    }

    /**
     * A minimal MaterialInterface for the MaterialUtils checks: notPush and notFinish negate the
     * flags, the key is constant and the URL is null.
     */
    static class Item implements MaterialInterface {
        private final boolean pushed;
        private final boolean finished;
        private final Long size;

        Item(boolean pushed, boolean finished, Long size) {
            this.pushed = pushed;
            this.finished = finished;
            this.size = size;
        }

        @Override
        public String getUniqueKey() {
            return "k";
        }

        @Override
        public boolean notPush() {
            return !pushed;
        }

        @Override
        public boolean notFinish() {
            return !finished;
        }

        @Override
        public String getRealUrl() {
            return null;
        }

        @Override
        public Long getSize() {
            return size;
        }
    }
}
