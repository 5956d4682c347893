/*
 * Manufacturer DTO built on DefaultManufacturer; its no-arg constructor lets NameConverter create
 * it.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.ToString;

@ToString(callSuper = true)
public class ManufacturerDTO extends DefaultManufacturer {

    public ManufacturerDTO() {
    }

    public ManufacturerDTO(Long id, String name) {
        super(id, name);
    }

}
