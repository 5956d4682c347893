/*
 * Creates an instance of the target IName class through its accessible no-arg constructor, then
 * copies id and name onto it by property name.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import cn.insmart.fx.common.lang.util.PropertyUtils;

import java.lang.reflect.Constructor;

import org.apache.commons.lang3.reflect.ConstructorUtils;

public interface NameConverter {
    static <T extends IName> T convert(Class<T> targetClass, IName other) {
        // Null here means the target has no accessible no-arg constructor, which ends in
        // UnsupportedOperationException below.
        Constructor<? extends IName> constructor = ConstructorUtils.getMatchingAccessibleConstructor(targetClass);
        if (constructor != null) {
            try {
                IName bean = constructor.newInstance();
                PropertyUtils.setProperty(bean, "id", other.getId());
                PropertyUtils.setProperty(bean, "name", other.getName());
                return (T) bean;
            } catch (ReflectiveOperationException e) {
                // Reflection failures are rethrown unchecked, so callers need no throws clause.
                throw new RuntimeException(e);
            }
        }
        throw new UnsupportedOperationException();
    }
}
