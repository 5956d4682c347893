/*
 * Carries cpcPlanIds in a Lombok bean; the field stays null until its setter runs.
 */
package cn.dalbelia.sem.sogou.sdk.request.cpcplan;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.experimental.Accessors;

import java.util.List;

@NoArgsConstructor
@Data
@Accessors(chain = true)
public class CpcPlanDelReq{

    private List<Long> cpcPlanIds;

}
