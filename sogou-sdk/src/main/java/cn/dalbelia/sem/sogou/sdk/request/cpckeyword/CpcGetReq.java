/*
 * Carries cpcIds and a getTemp value; Lombok generates accessors, with setters returning this for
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
public class CpcGetReq{

    private List<Long> cpcIds;

    private Integer getTemp;

}
