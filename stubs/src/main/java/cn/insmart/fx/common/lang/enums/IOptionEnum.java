/*
 * Stand-in for the maker's common library (not published): only the members this project calls.
 */
package cn.insmart.fx.common.lang.enums;

import java.util.Collections;
import java.util.List;

public interface IOptionEnum<T> {

    T getValue();

    String getDescription();

    default List<IOptionEnum<T>> listEnums() {
        return Collections.singletonList(this);
    }
}
