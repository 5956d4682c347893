/*
 * A key paired with an Integer value; Lombok @Data generates its accessors.
 */
package cn.dalbelia.sem.sogou.sdk.dto.account;

import lombok.Data;

@Data
public class IntMapItem {
    private String key;
    private Integer value;
}
