/*
 * Brand record adding letter and pin-yin strings to the id and name passed up to DefaultSerial.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;
import lombok.ToString;

@Data
@ToString(callSuper = true)
public class BrandDTO extends DefaultSerial {
    private String letter;
    private String pinYin;

    public BrandDTO() {
    }

    public BrandDTO(Long id, String name) {
        super(id, name);
    }
}
