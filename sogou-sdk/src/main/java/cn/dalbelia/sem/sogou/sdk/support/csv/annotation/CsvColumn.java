package cn.dalbelia.sem.sogou.sdk.support.csv.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apache.commons.beanutils.Converter;

/**
 * sogou csv, 字段绑定
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface CsvColumn {

    /**
     * 该字段在csv中的名称
     */
    String value();

    /**
     * 数据值的格式化
     */
    String format() default "";

    /**
     * 自定义字段转换器
     */
    Class<? extends Converter> converter() default Converter.class;
}
