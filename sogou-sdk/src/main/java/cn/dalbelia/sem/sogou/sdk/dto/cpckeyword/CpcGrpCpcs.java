/*
 * Wraps a list of group-to-keyword pairings, and each setter returns this so calls can be chained.
 */
package cn.dalbelia.sem.sogou.sdk.dto.cpckeyword;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * Cpc分组下关键词请求
 */
@Data
@Accessors(chain = true)
public class CpcGrpCpcs {

    private List<CpcGrpCpc> cpcGrpCpcs;

}
