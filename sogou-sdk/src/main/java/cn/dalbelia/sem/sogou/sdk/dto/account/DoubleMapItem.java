/*
 * A key paired with a Double value; Lombok @Data generates its accessors.
 */
package cn.dalbelia.sem.sogou.sdk.dto.account;

import lombok.Data;

@Data
public class DoubleMapItem {
    private String key;
    private Double value;
}
