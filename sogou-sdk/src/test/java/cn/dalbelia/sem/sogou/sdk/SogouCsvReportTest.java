/*
 * Writes gzipped CSV report text to a temporary folder and checks that CsvHelper reads it and
 * CsvBinder binds the rows to GrpReport. It then checks that Report.reduce sums the rows and
 * derives CPC and CTR. Binding and reading failures must raise the expected exceptions.
 */
package cn.dalbelia.sem.sogou.sdk;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import cn.dalbelia.sem.sogou.sdk.dto.report.GrpReport;
import cn.dalbelia.sem.sogou.sdk.dto.report.Report;
import cn.dalbelia.sem.sogou.sdk.exception.SdkException;
import cn.dalbelia.sem.sogou.sdk.support.csv.CsvBinder;
import cn.dalbelia.sem.sogou.sdk.support.csv.CsvHelper;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import org.apache.commons.beanutils.ConversionException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SogouCsvReportTest {

    static final String HEADER = "编号,日期,账户,推广计划ID,推广计划,推广组ID,推广组,消耗,点击均价,点击数,展示数,点击率\n";

    @TempDir
    Path dir;

    Path gzip(String text) throws IOException {
        Path path = dir.resolve("report.csv.gz");
        // The text is gzipped and encoded as GBK, which the reader must decode to match the
        // Chinese headers.
        try (Writer writer = new OutputStreamWriter(new GZIPOutputStream(Files.newOutputStream(path)), Charset.forName("GBK"))) {
            writer.write(text);
        }
        return path;
    }

    @Test
    void reportFileBoundAndReduced() throws Exception {
        Path path = gzip(HEADER
                + "1,2024-01-05,账户一,10,计划,20,组一,1.00,0.50,2,100,2%\n"
                + "2,2024-01-05,账户一,10,计划,21,组二,--,--,0,50,0%\n"
                + "3,2024-01-05,账户一,11,计划二,22,组三,3.50,0.70,5,200,12.5%\n");
        List<GrpReport> reports = CsvBinder.bind(CsvHelper.read(path), GrpReport::new);

        assertEquals(2, reports.size());
        GrpReport first = reports.get(0);
        assertEquals(2L, first.getNo());
        assertEquals("2024-01-05", first.getDate());
        assertEquals("组二", first.getGroupName());
        // A "--" cost binds as zero, and "12.5%" binds as the fraction 0.125.
        assertEquals(0, first.getCost().signum());
        assertEquals(0, new BigDecimal("0.125").compareTo(reports.get(1).getCtr()));
        assertNotEquals(first, reports.get(1));

        // Sums clicks 0+5=5, impressions 50+200=250 and cost 0+3.50. CPC is then 3.50/5 = 0.7000
        // and CTR is 5/250 = 0.0200, both at scale 4.
        GrpReport sum = Report.reduce(first, reports.get(1));
        assertEquals(0, new BigDecimal("5").compareTo(sum.getClick()));
        assertEquals(0, new BigDecimal("250").compareTo(sum.getPv()));
        assertEquals(0, new BigDecimal("3.50").compareTo(sum.getCost()));
        assertEquals(new BigDecimal("0.7000"), sum.getCpc());
        assertEquals(new BigDecimal("0.0200"), sum.getCtr());
        // With no clicks, CPC comes out as zero instead of failing on division.
        assertEquals(BigDecimal.ZERO, Report.reduce(new GrpReport(), new GrpReport()).getCpc());
    }

    @Test
    void bindingErrorsNameTheRow() {
        // A row missing most columns fails, and the message carries the binding prefix.
        RuntimeException missing = assertThrows(RuntimeException.class,
                () -> CsvBinder.bind(Map.of("编号", "1"), GrpReport::new));
        assertTrue(missing.getMessage().startsWith("绑定数据出错:"));

        Map<String, String> row = new HashMap<>();
        for (String column : HEADER.trim().split(",")) {
            row.put(column, "1");
        }
        // Every header column holds "1" except cost, whose unparsable text surfaces as the
        // beanutils ConversionException behind the binding error.
        row.put("消耗", "abc");
        RuntimeException wrong = assertThrows(RuntimeException.class, () -> CsvBinder.bind(row, GrpReport::new));
        assertTrue(wrong.getMessage().startsWith("绑定数据出错:"));
        assertTrue(wrong.getCause() instanceof ConversionException);
    }

    @Test
    void emptyAndUnreadableFiles() throws Exception {
        // An empty gzip yields an empty list, while a plain, non-gzip file is refused with
        // SdkException.
        assertEquals(List.of(), CsvHelper.read(gzip("")));

        Path plain = dir.resolve("plain.csv");
        Files.writeString(plain, HEADER);
        assertThrows(SdkException.class, () -> CsvHelper.read(plain));
    }
}
