/*
 * Pairs one CPC group id with the extra ideas for that group; chained setters return this, and
 * both fields start as null.
 */
package cn.dalbelia.sem.sogou.sdk.dto.cpcextraidea;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
@EqualsAndHashCode
@ToString
public class CpcGrpExtIdeaByGrpIdResp {

    private Long cpcGrpId;

    private List<CpcGrpExIdeaType> cpcExIdeaTypes;
}
