/*
 * Holds the mobile and PC landing URLs, with Lombok generating the accessors.
 */
package cn.dalbelia.sem.baidu.sdk.service.search.dto;

import lombok.Data;

@Data
public class DestinationUrl {
    protected String mobileDestinationUrl;
    protected String pcDestinationUrl;
}
