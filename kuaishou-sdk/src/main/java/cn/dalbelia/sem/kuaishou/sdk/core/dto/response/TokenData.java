/*
 * Token payload with access and refresh tokens added to BaseData; equals and hashCode include
 * BaseData's fields.
 */
package cn.dalbelia.sem.kuaishou.sdk.core.dto.response;

import cn.dalbelia.sem.kuaishou.sdk.service.dto.BaseData;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class TokenData extends BaseData {
    private String accessToken;
    private String refreshToken;
}
