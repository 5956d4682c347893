/*
 * Lombok data class for one CpcGrpType record; chained setters return the object, so several
 * fields can be set in one expression.
 */
package cn.dalbelia.sem.sogou.sdk.dto.cpcgrp;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

/**
 * Because of ignoreUnknown, Jackson skips JSON fields not declared here instead of failing
 * deserialization.
 */
@Data
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpcGrpType {
    private Long cpcGrpId;
    private Long cpcPlanId;
    private String cpcGrpName;
    private Double maxPrice;
    private Boolean pause;
    private String deepLink;
    private Integer status;
    private List<String> negativeWords;
    private List<String> exactNegativeWords;
}
