/*
 * Wraps a plain list of keyword records, with chainable Lombok accessors.
 */
package cn.dalbelia.sem.sogou.sdk.dto.cpckeyword;

import lombok.Data;
import lombok.experimental.Accessors;

import java.util.List;

@Data
@Accessors(chain = true)
public class CpcTypes {


    private List<CpcType> cpcTypes;
}
