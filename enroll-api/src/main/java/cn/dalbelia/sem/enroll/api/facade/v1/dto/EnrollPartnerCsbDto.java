/*
 * Links an entry id to a dealer id and dealer-id string.
 */
package cn.dalbelia.sem.enroll.api.facade.v1.dto;

import lombok.Data;

@Data
public class EnrollPartnerCsbDto {
    Long id;
    Long entryId;
    Long dealerId;
    String dealerIds;
}
