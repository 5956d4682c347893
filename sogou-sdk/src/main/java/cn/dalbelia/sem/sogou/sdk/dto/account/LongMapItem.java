/*
 * A key paired with a Long value; Lombok @Data generates its accessors.
 */
package cn.dalbelia.sem.sogou.sdk.dto.account;

import lombok.Data;

@Data
public class LongMapItem {
    private String key;
    private Long value;
}
