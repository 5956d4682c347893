/*
 * Pairs one Toutiao id with the list of serial ids returned for it.
 */
package cn.dalbelia.sem.toutiao.api.facade.v1.dto;

import java.util.List;

import lombok.Data;

@Data
public class ToutiaoCreativeMaterialDTO {
    private Long toutiaoId;
    private List<Long> serialIdList;
}
