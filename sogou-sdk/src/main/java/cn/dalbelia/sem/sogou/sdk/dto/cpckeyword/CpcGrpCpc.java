/*
 * Pairs one group id with the full keyword records under it, and Lombok generates chainable
 * getters and setters.
 */
package cn.dalbelia.sem.sogou.sdk.dto.cpckeyword;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
public class CpcGrpCpc {

    private Long        cpcGrpId;
    private List<CpcType>    cpcTypeDtos;

}
