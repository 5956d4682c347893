/*
 * Manufacturer type adding nothing to DefaultName, and its two-argument constructor hands id and
 * name up.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

public class DefaultManufacturer extends DefaultName {
    public DefaultManufacturer() {
    }

    public DefaultManufacturer(Long id, String name) {
        super(id, name);
    }
}
