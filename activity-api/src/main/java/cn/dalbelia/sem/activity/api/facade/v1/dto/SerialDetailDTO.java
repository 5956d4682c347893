/*
 * Extends the serial DTO with its brand and manufacturer, a minimum and maximum price with display
 * text, and sale, visibility and popularity values. Equality and the string form also include the
 * inherited fields.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.math.BigDecimal;

@Data
@ToString(callSuper = true)
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class SerialDetailDTO extends SerialDTO {

    private Long brandId;
    private String brandName;
    private Long manufacturerId;
    private String manufacturerName;
    private BigDecimal minPrice;
    private BigDecimal maxPrice;
    private String priceDisplay;
    private String pinYin;
    private Integer sellStatus;
    private String kindDisplay;
    private Integer hidden;
    private BigDecimal hotIndex;

    public SerialDetailDTO(Long id, String name) {
        super(id, name);
    }
}
