/*
 * Manufacturer details on top of ManufacturerDTO: brand reference, pinyin and level enum. The
 * callSuper flags make equals, hashCode and toString include the parent's fields too.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import cn.dalbelia.sem.activity.api.facade.v1.enums.ManufacturerLevelEnum;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString(callSuper = true)
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class ManufacturerDetailDTO extends ManufacturerDTO {

    private Long brandId;
    private String brandName;
    private String pinYin;
    private ManufacturerLevelEnum level;

    /**
     * Passes id and name to the parent constructor and leaves brand, pinyin and level null.
     */
    public ManufacturerDetailDTO(Long id, String name) {
        super(id, name);
    }
}
