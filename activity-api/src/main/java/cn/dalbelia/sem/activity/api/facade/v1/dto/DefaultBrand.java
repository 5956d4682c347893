/*
 * Brand type with no fields of its own, and both constructors defer to DefaultName.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

public class DefaultBrand extends DefaultName {
    public DefaultBrand() {
    }

    public DefaultBrand(Long id, String name) {
        super(id, name);
    }
}
