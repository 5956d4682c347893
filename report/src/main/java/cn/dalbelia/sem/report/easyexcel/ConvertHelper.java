/*
 * Registers the LocalDate and LocalDateTime string converters on any EasyExcel parameter builder
 * and returns that same builder, so the call can sit inside a builder chain.
 */
package cn.dalbelia.sem.report.easyexcel;

import cn.dalbelia.sem.report.easyexcel.convert.LocalDateConvert;
import cn.dalbelia.sem.report.easyexcel.convert.LocalDateTimeConvert;

import com.alibaba.excel.metadata.AbstractParameterBuilder;

/**
 * 类型转换帮助类
 */
public class ConvertHelper {

    public static <T extends AbstractParameterBuilder> T registerConverter(T builder) {
        builder.registerConverter(new LocalDateConvert());
        builder.registerConverter(new LocalDateTimeConvert());
        return builder;
    }
}
