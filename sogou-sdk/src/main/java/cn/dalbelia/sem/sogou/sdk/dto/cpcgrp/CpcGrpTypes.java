/*
 * Wrapper holding a flat list of CpcGrpType records, with chained Lombok setters.
 */
package cn.dalbelia.sem.sogou.sdk.dto.cpcgrp;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
public class CpcGrpTypes {
    private List<CpcGrpType> cpcGrpTypes;
}
