/*
 * Checks rules that the activity API's DTOs and helpers apply on their own, with no server or
 * Spring context: converting one name object into another IName type, price text for serials,
 * picking the most specific replacement entry, and the derived figures of a report row. Every test
 * builds its objects directly and asserts the returned values.
 */
package cn.dalbelia.sem.activity.api.facade.v1;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import cn.dalbelia.sem.activity.api.facade.v1.dto.ActivityReportDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.BrandDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.DefaultName;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ISerial;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ManufacturerDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ReplaceConfigPacket;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ReplaceDTO;
import cn.dalbelia.sem.activity.api.facade.v1.dto.ReplacePositionPacket;
import cn.dalbelia.sem.activity.api.facade.v1.enums.BlackClueTypeEnum;
import cn.dalbelia.sem.activity.api.facade.v1.enums.ChannelStatusEnum;
import cn.dalbelia.sem.activity.api.facade.v1.util.ReplaceUtils;
import cn.dalbelia.sem.common.enums.ChannelEnum;
import cn.dalbelia.sem.common.enums.ReplacePositionEnum;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

/**
 * The rules 001 applies locally: name conversion, price display, most-specific replacement, report figures.
 */
class ActivityLocalRulesTest {

    /**
     * Has only an id-taking constructor; the test expects convert to reject it with
     * UnsupportedOperationException.
     */
    public static class IdOnly extends DefaultName {
        public IdOnly(Long id) {
            super(id, null);
        }
    }

    @Test
    void namesConvertAndSerialsDisplay() {
        // convert is expected to copy id and name into a new ManufacturerDTO.
        ManufacturerDTO manufacturer = new BrandDTO(1L, "A").convert(ManufacturerDTO.class);
        assertThat(manufacturer.getId()).isEqualTo(1L);
        assertThat(manufacturer.getName()).isEqualTo("A");
        assertThatThrownBy(() -> new BrandDTO(1L, "A").convert(IdOnly.class))
                .isInstanceOf(UnsupportedOperationException.class);

        // Anonymous ISerial that implements only getId and getName, so the price methods called
        // below are the interface's default methods.
        ISerial serial = new ISerial() {
            public Long getId() {
                return 1L;
            }

            public String getName() {
                return "S";
            }
        };
        // A price of 25.0 falls in the band shown as 20-30万, and equal low and high prices of 10.0
        // give the single value 10.0万.
        assertThat(serial.displayPriceLevel(25.0)).isEqualTo("20-30万");
        assertThat(serial.displayPrice(10.0, 10.0)).isEqualTo("10.0万");
    }

    /**
     * Traces resolution over three ids: for (1,2,3) the entry (1,2,null) is expected over (1,0,0),
     * and for (1,5,null) only (1,0,0) fits, so the closest-matching entry wins.
     */
    @Test
    void replacementResolvesMostSpecificFirst() {
        ReplacePositionPacket packet = new ReplacePositionPacket(ChannelEnum.UC, ReplacePositionEnum.CREATIVE_IMAGE);
        ReplaceDTO brand = new ReplaceDTO(1L, 0L, 0L);
        ReplaceDTO manufacturer = new ReplaceDTO(1L, 2L, null);
        packet.setReplaceSet(new HashSet<>(Arrays.asList(brand, manufacturer)));
        assertThat(packet.resolveReplace(1L, 2L, 3L)).isSameAs(manufacturer);
        assertThat(packet.resolveReplace(1L, 5L, null)).isSameAs(brand);

        // keys is expected to reject a null middle id followed by a given last id with
        // IllegalArgumentException, and a null first id with NullPointerException.
        assertThatThrownBy(() -> ReplaceUtils.keys(1L, null, 3L)).isInstanceOf(IllegalArgumentException.class);
        assertThatThrownBy(() -> ReplaceUtils.keys(null, 2L, 3L)).isInstanceOf(NullPointerException.class);

        ReplacePositionPacket clash = new ReplacePositionPacket();
        clash.setReplaceSet(new HashSet<>(Arrays.asList(new ReplaceDTO(1L, 2L, null), new ReplaceDTO(1L, 2L, 0L))));
        // (1,2,null) and (1,2,0) are expected to land on the same key, so building the map throws
        // IllegalStateException instead of keeping one.
        assertThatThrownBy(clash::getReplaceMap).isInstanceOf(IllegalStateException.class);

        // A config packet with no position packets added resolves to null rather than throwing.
        assertThat(new ReplaceConfigPacket(ChannelEnum.UC).resolveReplace(ReplacePositionEnum.CREATIVE_IMAGE, 1L, 2L, 3L))
                .isNull();
    }

    /**
     * Cost 10.00 over enroll 3 gives cpe 3.33 at two decimals; an enroll of zero or null gives
     * ZERO instead of dividing.
     */
    @Test
    void reportFiguresAndCopy() {
        ActivityReportDTO report = new ActivityReportDTO();
        report.setCost(new BigDecimal("10.00"));
        report.setEnroll(new BigDecimal("3"));
        report.setManufacturerName("M");
        report.setBrandId(0L);
        report.setBrandName("B");
        report.setAdnote("note");
        assertThat(report.getCpe()).isEqualTo(new BigDecimal("3.33"));
        // With brandId 0 and no manufacturerId both remark getters fall back to adnote; after
        // manufacturerId is set, the manufacturer remark becomes the manufacturer name.
        assertThat(report.getManufacturerRemark()).isEqualTo("note");
        assertThat(report.getBrandRemark()).isEqualTo("note");
        report.setManufacturerId(4L);
        assertThat(report.getManufacturerRemark()).isEqualTo("M");

        // clone is expected to return an equal but distinct object.
        ActivityReportDTO copy = report.clone();
        assertThat(copy).isEqualTo(report).isNotSameAs(report);

        report.setEnroll(BigDecimal.ZERO);
        assertThat(report.getCpe()).isEqualTo(BigDecimal.ZERO);
        report.setEnroll(null);
        assertThat(report.getCpe()).isEqualTo(BigDecimal.ZERO);
    }

    @Test
    void unknownCodesAndLabelsGiveNull() {
        // An unmapped code and an unmatched description both give null rather than an exception.
        assertThat(ChannelStatusEnum.of(9)).isNull();
        assertThat(BlackClueTypeEnum.getByDescription("IP")).isNull();
    }
}
