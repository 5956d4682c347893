/*
 * Holds one keyword record with its group, price, match type, URLs, pause flag, status and
 * quality, and Jackson skips unknown JSON fields when reading it.
 */
package cn.dalbelia.sem.sogou.sdk.dto.cpckeyword;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.experimental.Accessors;

@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class CpcType {
    /**
     * Wrapper types let any field stay null when a response leaves it out.
     */
    private Long cpcId;
    private Long cpcGrpId;
    private String cpc;
    private Double price;
    private String visitUrl;
    private Integer matchType;
    private Boolean pause;
    private Integer status    ;
    private String mobileVisitUrl;
    private Integer isShow;
    private Double  cpcQuality;
}
