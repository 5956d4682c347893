/*
 * A key paired with a String value; Lombok @Data generates its accessors.
 */
package cn.dalbelia.sem.sogou.sdk.dto.account;

import lombok.Data;

@Data
public class StringMapItem {
    private String key;
    private String value;
}
