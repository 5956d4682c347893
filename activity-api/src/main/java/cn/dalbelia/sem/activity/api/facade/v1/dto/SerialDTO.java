/*
 * A serial DTO that adds only a string form including the inherited fields.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString(callSuper = true)
@NoArgsConstructor
public class SerialDTO extends DefaultSerial {

    public SerialDTO(Long id, String name) {
        super(id, name);
    }
}
