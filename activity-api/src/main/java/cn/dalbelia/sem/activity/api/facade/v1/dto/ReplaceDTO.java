/*
 * Carries one brand/manufacturer/serial id triple with optional replacement text for each level.
 * Equality and hash use only the three ids, so the row id and the replacement strings do not
 * affect set or map membership. Each package-private getter wraps its replacement in an Optional
 * that is empty when the field is null. Each default overload returns the supplied value in that
 * case.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.util.Optional;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode(of = {"brandId", "manufacturerId", "serialId"})
public class ReplaceDTO {

    private Long id;
    private Long brandId;
    private Long manufacturerId;
    private Long serialId;
    private String brandReplace;
    private String manufacturerReplace;
    private String serialReplace;

    public ReplaceDTO(Long brandId, Long manufacturerId, Long serialId) {
        this.brandId = brandId;
        this.manufacturerId = manufacturerId;
        this.serialId = serialId;
    }

    Optional<String> getBrand() {
        return Optional.ofNullable(brandReplace);
    }

    Optional<String> getManufacturer() {
        return Optional.ofNullable(manufacturerReplace);
    }

    Optional<String> getSerial() {
        return Optional.ofNullable(serialReplace);
    }

    String getBrand(String defaultValue) {
        return getBrand().orElse(defaultValue);
    }

    String getManufacturer(String defaultValue) {
        return getManufacturer().orElse(defaultValue);
    }

    String getSerial(String defaultValue) {
        return getSerial().orElse(defaultValue);
    }
}
