/*
 * Converts between EasyExcel string cells and LocalDateTime. Reading tries each accepted pattern
 * in turn and returns the first successful parse, so text lacking the seconds field fails both.
 * Writing always produces a dash-separated date-time in a string cell, so a value read with
 * slashes is written back with dashes.
 */
package cn.dalbelia.sem.report.easyexcel.convert;

import com.alibaba.excel.converters.Converter;
import com.alibaba.excel.enums.CellDataTypeEnum;
import com.alibaba.excel.metadata.CellData;
import com.alibaba.excel.metadata.GlobalConfiguration;
import com.alibaba.excel.metadata.property.ExcelContentProperty;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LocalDateTimeConvert implements Converter<LocalDateTime> {

    private static final Logger log = LoggerFactory.getLogger(LocalDateTimeConvert.class);

    /**
     * Tried in this order; both require two-digit month, day, hour, minute and second with a space
     * between date and time.
     */
    private static final String[] PATTERNS = {
            "yyyy-MM-dd HH:mm:ss",
            "yyyy/MM/dd HH:mm:ss",
    };

    @Override
    public Class supportJavaTypeKey() {
        return LocalDateTime.class;
    }

    @Override
    public CellDataTypeEnum supportExcelTypeKey() {
        return CellDataTypeEnum.STRING;
    }

    @Override
    public LocalDateTime convertToJavaData(
            final CellData cellData,
            final ExcelContentProperty contentProperty,
            final GlobalConfiguration globalConfiguration
    ) {
        for (String pattern : LocalDateTimeConvert.PATTERNS) {
            try {
                // Only DateTimeParseException is caught here, so a failed pattern moves on to the
                // next one while any other exception leaves the method.
                return LocalDateTime.parse(cellData.getStringValue(), DateTimeFormatter.ofPattern(pattern));
            } catch (DateTimeParseException e) {
                // 尝试下一个格式
            }
        }
        // Reached only when no pattern matched the text; error index 0 points at the start of the
        // text.
        throw new DateTimeParseException("不能格式化日期", cellData.getStringValue(), 0);
    }

    @Override
    public CellData convertToExcelData(
            final LocalDateTime value,
            final ExcelContentProperty contentProperty,
            final GlobalConfiguration globalConfiguration
    ) {
        // Always writes the dash-separated form with seconds, and the same text is stored as both
        // the cell data and its string value.
        String date = value.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
        CellData<String> stringCellData = new CellData<>();
        stringCellData.setType(CellDataTypeEnum.STRING);
        stringCellData.setData(date);
        stringCellData.setStringValue(date);
        return stringCellData;
    }
}
