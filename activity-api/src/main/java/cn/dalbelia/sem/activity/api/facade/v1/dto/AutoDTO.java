/*
 * Wraps a map from Long keys to Auto records holding brand, manufacturer and series IDs and names,
 * and both levels are serializable.
 */
package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.Data;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Map;

/**
 * Chained accessors make each setter return this, so calls can be strung together.
 */
@Data
@Accessors(chain = true)
public class AutoDTO implements Serializable {

    private Map<Long, Auto> autoSerial;

    @Data
    @Accessors(chain = true)
    public static class Auto implements Serializable {
        private Long brandId;
        private String brandName;
        private Long manufacturerId;
        private String manufacturerName;
        private Long serialId;
        private String serialName;

    }

}
