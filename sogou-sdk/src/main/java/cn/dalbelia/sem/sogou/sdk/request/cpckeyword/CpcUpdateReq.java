/*
 * Wraps a list of CpcType objects; the generated equals and hashCode compare that list, and
 * setters return this.
 */
package cn.dalbelia.sem.sogou.sdk.request.cpckeyword;

import cn.dalbelia.sem.sogou.sdk.dto.cpckeyword.CpcType;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.util.List;

@NoArgsConstructor
@Data
@Accessors(chain = true)
public class CpcUpdateReq{

    private List<CpcType> cpcTypes;

}
