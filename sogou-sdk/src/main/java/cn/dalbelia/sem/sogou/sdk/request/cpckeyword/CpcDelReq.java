/*
 * Carries a list of cpcIds; Lombok generates the getter and a setter that returns this for
 * chaining.
 */
package cn.dalbelia.sem.sogou.sdk.request.cpckeyword;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.util.List;

@NoArgsConstructor
@Data
@Accessors(chain = true)
public class CpcDelReq{

    private List<Long> cpcIds;

}
