/*
 * Tests formatProvinceName. It shortens an autonomous-region name, gives the city name when the
 * province is 直辖市, keeps other provinces as given and throws NullPointerException on a null
 * province.
 */
package cn.dalbelia.sem.enroll.common.util;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class EnrollAdcUtilTest {

    @Test
    void shortensAnAutonomousRegion() {
        assertEquals("广西", EnrollAdcUtil.formatProvinceName("广西壮族自治区", "南宁"));
    }

    @Test
    void municipalitiesGiveTheCityOthersStayAndNullThrows() {
        assertEquals("北京", EnrollAdcUtil.formatProvinceName("直辖市", "北京"));
        assertEquals("广东省", EnrollAdcUtil.formatProvinceName("广东省", "广州"));
        assertThrows(NullPointerException.class, () -> EnrollAdcUtil.formatProvinceName(null, "广州"));
    }
}
