/*
 * Carries one manufacturer's cost along with its area and unit ids; Lombok makes chainable
 * setters, while the hand-written equality ignores areaCode and cpcGrpId.
 */
package cn.dalbelia.sem.sogou.api.facade.v1.dto;

import lombok.Data;
import lombok.experimental.Accessors;

import java.math.BigDecimal;
import java.util.Objects;

@Data
@Accessors(chain = true)
public class ManufacturerCostDTO {

    private Long manufacturerId;

    private Long areaCode;

    private BigDecimal cost;

    private Long cpcGrpId;

    // only manufacturerId and cost take part in equality
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ManufacturerCostDTO that = (ManufacturerCostDTO) o;
        // BigDecimal.equals also compares scale, so a cost of 1.0 and one of 1.00 count as
        // different.
        return Objects.equals(manufacturerId, that.manufacturerId) && Objects.equals(cost, that.cost);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects land in the same hash
        // bucket.
        return Objects.hash(manufacturerId, cost);
    }
}
