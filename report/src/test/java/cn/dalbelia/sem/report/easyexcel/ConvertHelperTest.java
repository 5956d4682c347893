/*
 * Checks that the converters ConvertHelper registers carry LocalDate and LocalDateTime fields
 * through an EasyExcel write and a synchronous read of a temporary .xlsx file. It also checks that
 * each converter parses only its own text pattern.
 */
package cn.dalbelia.sem.report.easyexcel;

import cn.dalbelia.sem.report.easyexcel.convert.LocalDateConvert;
import cn.dalbelia.sem.report.easyexcel.convert.LocalDateTimeConvert;

import java.io.File;
import java.nio.file.Path;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeParseException;
import java.util.Collections;
import java.util.List;

import com.alibaba.excel.EasyExcel;
import com.alibaba.excel.metadata.CellData;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ConvertHelperTest {

    /**
     * Public and static, with a no-argument constructor and bean accessors, so EasyExcel can build
     * and fill instances when it uses this class as the head.
     */
    public static class Row {
        private LocalDate day;
        private LocalDateTime time;

        public LocalDate getDay() {
            return day;
        }

        public void setDay(LocalDate day) {
            this.day = day;
        }

        public LocalDateTime getTime() {
            return time;
        }

        public void setTime(LocalDateTime time) {
            this.time = time;
        }
    }

    @Test
    void datesRoundTripThroughAnXlsx(@TempDir Path dir) {
        File file = dir.resolve("report.xlsx").toFile();
        Row row = new Row();
        row.setDay(LocalDate.of(2024, 3, 5));
        row.setTime(LocalDateTime.of(2024, 3, 5, 1, 2, 3));

        // The writer and the reader builder both get the same registration, so both directions go
        // through the same converters. The time has non-zero seconds, so those must survive the
        // round trip as well.
        ConvertHelper.registerConverter(EasyExcel.write(file, Row.class)).sheet().doWrite(Collections.singletonList(row));
        List<Row> read = ConvertHelper.registerConverter(EasyExcel.read(file).head(Row.class)).sheet().doReadSync();

        assertEquals(row.getDay(), read.get(0).getDay());
        assertEquals(row.getTime(), read.get(0).getTime());
    }

    @Test
    void readersTakeTheirPatternsOnly() {
        // The other two arguments are null here, so these calls use nothing but the cell's string.
        assertEquals(LocalDate.of(2024, 3, 5), new LocalDateConvert().convertToJavaData(new CellData<>("2024/03/05"), null, null));
        assertThrows(DateTimeParseException.class,
                () -> new LocalDateConvert().convertToJavaData(new CellData<>("2024.03.05"), null, null));
        // A close but different form, such as dots or a time without seconds, fails with
        // DateTimeParseException instead of being coerced.
        assertThrows(DateTimeParseException.class,
                () -> new LocalDateTimeConvert().convertToJavaData(new CellData<>("2024-03-05 10:00"), null, null));
    }
}
