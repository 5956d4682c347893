/*
 * Flat idea record filled by Jackson; unknown JSON properties are ignored instead of failing
 * deserialization, and Lombok adds chained setters.
 */
package cn.dalbelia.sem.sogou.sdk.dto.cpcidea;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.experimental.Accessors;

@Data
@Accessors(chain = true)
@JsonIgnoreProperties(ignoreUnknown = true)
public class CpcGrpIdeaType {
    private Long  cpcIdeaId;
    private String  mobileVisitUrl;
    private String  mobileShowUrl;
    private Long  cpcGrpId;
    private String  title;
    private String  description1;
    private String  description2;
    private String  visitUrl;
    private String  showUrl;
    /**
     * Boxed types let pause and status stay null when the input omits them.
     */
    private Boolean  pause;
    private Integer  status;
}
