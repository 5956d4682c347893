/*
 * Wraps a list of extra ideas in one object; the field is package-private, but Lombok generates
 * public accessors.
 */
package cn.dalbelia.sem.sogou.sdk.dto.cpcextraidea;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
@EqualsAndHashCode
@ToString
public class CpcGrpExIdeaTypes {
    List<CpcGrpExIdeaType> extraIdeas;
}
