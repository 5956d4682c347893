/*
 * A key paired with a Float value; Lombok @Data generates its accessors.
 */
package cn.dalbelia.sem.sogou.sdk.dto.account;

import lombok.Data;

@Data
public class FloatMapItem {
    private String key;
    private Float value;
}
