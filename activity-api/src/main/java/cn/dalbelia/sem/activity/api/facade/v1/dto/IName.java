/*
 * Id-and-name contract shared by brand, manufacturer and series types, with defaults that copy id
 * and name into another IName type.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import cn.insmart.fx.common.lang.convert.Convertible;

public interface IName extends Convertible {
    Long getId();

    String getName();

    /**
     * Makes a new instance of this object's own class from other's id and name; this object
     * supplies only its type.
     */
    default  <T extends IName> T convert(IName other) {
        return NameConverter.convert((Class<T>) this.getClass(), other);
    }

    default <T extends IName> T convert(Class<T> toClass) {
        return NameConverter.convert(toClass, this);
    }
}
