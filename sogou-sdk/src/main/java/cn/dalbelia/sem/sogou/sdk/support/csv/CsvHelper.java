/*
 * Reads a gzip-compressed, GBK-encoded CSV report whose first line is the header, and turns each
 * record into a header-to-value map or into whatever object the given function builds. The file
 * stream, gzip stream and parser are opened in a chain and closed in reverse order. All records
 * are loaded into memory before mapping.
 */
package cn.dalbelia.sem.sogou.sdk.support.csv;

import cn.dalbelia.sem.sogou.sdk.exception.EmptyReportException;
import cn.dalbelia.sem.sogou.sdk.exception.SdkException;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.zip.GZIPInputStream;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVParser;
import org.apache.commons.csv.CSVRecord;

public class CsvHelper {

    /**
     * 解析csv文件, 并将record转换为 map
     */
    public static List<Map<String, String>> read(Path path) {
        return read(path, CSVRecord::toMap);
    }

    /**
     * 解析csv, 并将record转换为指定对象
     */
    public static <T> List<T> read(Path path, Function<CSVRecord, T> function) {
        try (FileInputStream file = new FileInputStream(path.toFile());
             GZIPInputStream is = new GZIPInputStream(file);
             CSVParser parse = CSVParser.parse(is, Charset.forName("GBK"), CSVFormat.RFC4180.withFirstRecordAsHeader())
        ) {
            // 跳过表头之后的第一条记录
            return parse.getRecords().stream().filter(e -> e.getRecordNumber() > 1).map(function).collect(Collectors.toList());
        } catch (EmptyReportException e) {
            // An EmptyReportException during reading yields an empty list instead of an error.
            // Other IOExceptions are wrapped in SdkException.
            return Collections.emptyList();
        } catch (IOException e) {
            throw new SdkException(e);
        }
    }
}
