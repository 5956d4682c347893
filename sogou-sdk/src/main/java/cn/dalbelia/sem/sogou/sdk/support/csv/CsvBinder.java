/*
 * Binds CSV rows, each a map from header to text, onto new objects whose fields carry CsvColumn.
 * For each annotated field, inherited ones included, the column text is converted either by the
 * converter class named on the annotation, built once and then reused across calls, or by a shared
 * BeanUtils conversion bean in which BigDecimal targets use BigDecimalConverter. The result is
 * then written through the property setter. A missing column or any failure while binding a row is
 * rethrown as a RuntimeException that shows the whole row.
 */
package cn.dalbelia.sem.sogou.sdk.support.csv;

import cn.dalbelia.sem.sogou.sdk.support.csv.annotation.CsvColumn;
import cn.dalbelia.sem.sogou.sdk.support.csv.convert.BigDecimalConverter;

import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Supplier;
import java.util.stream.Collectors;

import lombok.Data;
import org.apache.commons.beanutils.ConvertUtilsBean2;
import org.apache.commons.beanutils.Converter;
import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.collections4.map.LRUMap;
import org.apache.commons.lang3.reflect.FieldUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Data
public class CsvBinder {

    private static final Logger LOGGER = LoggerFactory.getLogger(CsvBinder.class);


    private static final ConvertUtilsBean2 CONVERT = new ConvertUtilsBean2();
    /**
     * Caches one converter instance per converter class so each class is constructed once; the
     * LRUMap is guarded, since concurrent binds share it.
     */
    private static final Map<Class, Converter> CACHE = Collections.synchronizedMap(new LRUMap());

    static {
        // Registering here means BigDecimal fields without their own converter still accept "--"
        // and percent text.
        CONVERT.register(new BigDecimalConverter(), BigDecimal.class);
    }

    /**
     * 解析并绑定
     */
    public static <T> List<T> bind(List<Map<String, String>> list, Supplier<T> supplier) {
        // Rows are bound in order, and one bad row aborts the whole list. The supplier should
        // return a fresh object on each call, since every returned object goes into the result.
        return list.stream().map(map -> bind(map, supplier)).collect(Collectors.toList());
    }


    /**
     * 解析并绑定 CsvColumn
     */
    public static <T> T bind(Map<String, String> map, Supplier<T> supplier) {
        T t = supplier.get();
        Class<?> clazz = t.getClass();
        try {
            // Superclass fields are scanned too, but values are set through PropertyUtils, so each
            // annotated field needs a matching public setter.
            for (Field field : FieldUtils.getAllFields(clazz)) {
                CsvColumn column = field.getAnnotation(CsvColumn.class);
                if (Objects.isNull(column)) {
                    continue;
                }
                // This tells a missing header apart from a present but empty or null value, which
                // still goes on to conversion.
                if (!map.containsKey(column.value())) {
                    throw new RuntimeException(String.format("not find column: %s, in map %s", column.value(), map));
                }
                String text = map.get(column.value());
                Object value;
                // Converter.class is the annotation default and means no custom converter was
                // named.
                if (!Converter.class.equals(column.converter())) {
                    value = CACHE.computeIfAbsent(column.converter(), CsvBinder::newInstance)
                            .convert(field.getType(), text);
                } else{
                    value = CONVERT.convert(text, field.getType());
                }
                PropertyUtils.setProperty(t, field.getName(), value);

            }
            return t;
        } catch (Throwable e) {
            // Throwable is caught, so the missing-column exception above is wrapped once more,
            // with that row as the message.
            throw new RuntimeException(String.format("绑定数据出错:%s", map), e);
        }
    }

    private static Converter newInstance(Class<? extends Converter> clazz) {
        try {
            // A converter class needs a public no-argument constructor. A failure here propagates
            // out of computeIfAbsent, and nothing is cached for it.
            return clazz.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

}
