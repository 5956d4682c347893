package cn.dalbelia.sem.activity.api.facade.v1.dto;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Id and name of a brand, manufacturer or serial; NameConverter sets both through their setters.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class DefaultName implements IName {
    /**
     * The no-args constructor leaves both fields null until they are set.
     */
    private Long id;
    private String name;
}
