/*
 * Serializable Lombok holder of a partner enroll. EnrollPartnerCreatedEvent carries it and uses
 * its id as the key.
 */
package cn.dalbelia.sem.enroll.common.dto;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Data;

@Data
public class EnrollPartnerDTO implements Serializable {
    private Long id;
    private String partnerName;
    private String name;
    private String phone;
    private Long serialId;
    private Long cityId;
    private LocalDateTime enrollTime;
}
